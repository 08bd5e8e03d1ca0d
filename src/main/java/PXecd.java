/*
 * Reads the text of the MESSAGE field in the page's WEB_FORM form through the JavaScript bridge
 * and encodes each character as decimal digits. Each character code goes through a fixed chain of
 * multiplications and additions, and the digit count of the result is written in front of it.
 * fetchEncode joins the groups, stores them in ScrambledMessage and returns them, and
 * PXdcd.fetchDecode reverses the process.
 */
import java.applet.Applet;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

public class PXecd extends Applet{

 public String ScrambledMessage      = ""    ;
 String formValue   = ""                     ;      
 String encoded     = ""                     ;
 public String unScrambledMessage    = ""    ;              
 public String CharCode              = ""    ;
 int msgLengthCounter                = 0     ;

 public void init(){;
 }

 public void start(){
  ScrambledMessage              = ""        ;
  unScrambledMessage            = ""        ; }

 public String fetchEncode(){
      ScrambledMessage              = ""        ;
      unScrambledMessage            = ""        ;

      String javascriptObjectName = "WEB_FORM"  ; 
      String fieldName   = "MESSAGE"            ;

      formValue                     = ""        ;

     try {
       JSObject win1 = JSObject.getWindow(this) ;
       JSObject document1 = (JSObject) win1.getMember("document") ;
       JSObject formName1 = (JSObject) document1.getMember(javascriptObjectName) ;
       JSObject element = (JSObject) formName1.getMember(fieldName) ;

        String value = (String)element.getMember("value") ;

        formValue = value                               ;
     }
      catch (JSException e) {
        // On a JSException, formValue stays empty, so the check below returns an empty string.
        System.out.println("error from BBKecd JS Object")      ;
     }

      if (formValue.length() == 0) return ScrambledMessage ;

      // each character becomes a one-digit length followed by the scrambled number
      long ACC = ((((int)formValue.charAt(0)*22+4+7)*33*4-10)*23-11)*10+1 ;

      // For 43746351 the count is "8", so the group is "843746351"; the decoder reads only one
      // digit for this count.
      String charSize    = Integer.toString(String.valueOf(ACC).length()) ;

      String accNum = String.valueOf(ACC) ;

      ScrambledMessage   = charSize + accNum         ;

      int messageLength   = formValue.length()       ;


      // Starts at 1 because the first character was encoded above.
      for (int m=1                                ;   
           m < messageLength                      ; 
           m++)    {
        ACC = ((((int)formValue.charAt(m)*22+4+7)*33*4-10)*23-11)*10+1 ;

        charSize    = Integer.toString(String.valueOf(ACC).length())  ;

        accNum = String.valueOf(ACC)                  ;

        ScrambledMessage   = ScrambledMessage + charSize + accNum ;
      }

      return ScrambledMessage                      ;
 }

 public void fetchReset(){
  ScrambledMessage              = ""        ;
  unScrambledMessage            = ""        ; }

 public void stop(){
  ScrambledMessage              = ""        ;
  unScrambledMessage            = ""        ; }
}
