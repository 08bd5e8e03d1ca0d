// Stand-in for the browser and its page: lays out the page's form, runs one applet as a browser does
// and calls it as the page's script does.   Browser encode MESSAGE   or   Browser decode MESSAGE
import java.applet.Applet;

import netscape.javascript.JSObject;

public class Browser {

 // window.document.WEB_FORM.MESSAGE.value = message
 public static void page(String message){
  JSObject document   = new JSObject()  ;
  JSObject form       = new JSObject()  ;
  JSObject element    = new JSObject()  ;
  element.setMember("value", message)   ;
  form.setMember("MESSAGE", element)    ;
  document.setMember("WEB_FORM", form)  ;
  JSObject.getWindow(null).setMember("document", document) ; }

 public static void main(String[] args){
  page(args[1])                         ;
  Applet applet = args[0].equals("encode") ? new PXecd() : new PXdcd() ;
  applet.init()                         ;
  applet.start()                        ;
  System.out.println(applet instanceof PXecd ? ((PXecd) applet).fetchEncode() : ((PXdcd) applet).fetchDecode()) ;
  // Never calls destroy(), which a browser calls after stop().
  applet.stop()                         ; }
}
