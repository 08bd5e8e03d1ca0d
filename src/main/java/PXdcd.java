/*
 * Reads the text of the MESSAGE field in the page's WEB_FORM form through the JavaScript bridge
 * and turns a string of digit groups back into characters. fetchDecode removes whitespace, then
 * reads each group as one length digit followed by that many digits. It runs each number through
 * the inverse of the arithmetic in PXecd.fetchEncode and appends the resulting character. Results
 * are kept in instance fields that start, stop and fetchReset clear.
 */
import java.applet.Applet;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

public class PXdcd extends Applet{

 public String ScrambledMessage      = ""    ;
 String formValue   = ""                     ;      
 String encoded     = ""                     ;
 public String unScrambledMessage    = ""    ;              
 public String CharCode              = ""    ;
 int    msgLengthCounter             = 0     ;
 /**
  * Scratch buffer for the whitespace-free text; it is a field, so fetchDecode empties it after
  * each use.
  */
 String cleaned                      = ""    ;
 String spare                        = ""    ;

 public void init(){;
 }

 public void start(){
  ScrambledMessage              = ""        ;
  unScrambledMessage            = ""        ; }

 /**
  * Returns an empty string when the field cannot be read or holds only whitespace.
  */
 public String fetchDecode(){
      String javascriptObjectName = "WEB_FORM"  ; 
      String fieldName   = "MESSAGE"            ;

      ScrambledMessage              = ""        ;
      unScrambledMessage            = ""        ;

      encoded                       = ""        ;

     try {
       JSObject win1 = JSObject.getWindow(this) ;
       JSObject document1 = (JSObject) win1.getMember("document") ;
       JSObject formName1 = (JSObject) document1.getMember(javascriptObjectName) ;
       JSObject element = (JSObject) formName1.getMember(fieldName) ;

        String value = (String)element.getMember("value") ;

        encoded = value                                 ;
     }
      catch (JSException e) {
        // On a JSException, encoded stays empty and the method returns an empty string below.
        System.out.println("error from JS Object")      ;
     }

        int encodedSize = encoded.length()              ;   

        // strip whitespace, keeping all other characters
        for (int d1=0                                   ;   
             d1 < encodedSize                           ;  
             d1++)     
        {
          char c1 = encoded.charAt(d1)                 ; 

          if (Character.isWhitespace(c1))              {    
          }
          else
          {
            cleaned = cleaned + String.valueOf(c1)     ;
          } 
        }

        encoded = cleaned                               ;
        encodedSize = encoded.length()                  ;   
        // Without this reset, the next call would put its characters after this call's text.
        cleaned = ""                                    ;

        if (encodedSize == 0) return unScrambledMessage ;

        // each character is stored as a one-digit length followed by that many digits
        String charSize    = String.valueOf(encoded.charAt(0))  ;

        int iCharSize      = Integer.parseInt(charSize) ;

        // Integer.parseInt throws NumberFormatException on a non-digit, and substring throws if a
        // group runs past the end; neither is caught, so malformed input ends the call with an
        // exception.
        int ACC            = Integer.parseInt(encoded.substring(1,iCharSize+1))  ;

        // Each step undoes one encode step in reverse order, e.g. 43746351 gives MN 4374646, X
        // 190212, Y 1430, Z 65, which is 'A'.
        int MN = (ACC-1)/10 + 11                        ;               

        int X  = MN/23 + 10                             ;	

        int Y  = X/4/33 - 7 - 4                         ;		

        int Z  = Y/22                                   ;    	

        char C = (char)Z                                ; 

       // Index of the next group's length digit, e.g. 9 after the group "843746351".
       msgLengthCounter  = iCharSize + 1                ;   

       unScrambledMessage = unScrambledMessage + String.valueOf(C)   ;     

      // Repeats the first group's steps for every remaining group until the index reaches the end
      // of the cleaned text.
      while (msgLengthCounter < encodedSize)
      {
        charSize    = String.valueOf(encoded.charAt(msgLengthCounter)) ;

        iCharSize      = Integer.parseInt(charSize)     ;

        ACC            = Integer.parseInt(encoded.substring(msgLengthCounter+1,msgLengthCounter+iCharSize+1)) ;

        MN = (ACC-1)/10 + 11                            ;               

        X  = MN/23 + 10                                 ;	

        Y  = X/4/33 - 7 - 4                             ;		

        Z  = Y/22                                       ;		

        C = (char)Z                                     ;

        unScrambledMessage = unScrambledMessage + String.valueOf(C) ; 

        // Skips the length digit and the digits it counted.
        msgLengthCounter  = msgLengthCounter + iCharSize + 1 ;
      }

      return unScrambledMessage     ;
 }

 /**
  * Also clears spare and encoded, which start and stop leave untouched.
  */
 public void fetchReset(){
  ScrambledMessage              = ""        ;
  unScrambledMessage            = ""        ; 
  spare                         = ""        ;
  encoded                     = ""          ;
 }

 public void stop(){
  ScrambledMessage              = ""        ;
  unScrambledMessage            = ""        ; }
}
