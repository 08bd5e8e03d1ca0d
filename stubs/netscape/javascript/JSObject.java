// Stand-in for the browser's LiveConnect: one JavaScript object of the page, with named members.
package netscape.javascript;

import java.applet.Applet;
import java.util.HashMap;
import java.util.Map;

public class JSObject {

 static JSObject window                = new JSObject()                    ;
 Map<String, Object> members           = new HashMap<String, Object>()     ;

 /**
  * Ignores the applet and returns one shared window, unlike LiveConnect.
  */
 public static JSObject getWindow(Applet applet){
  return window                        ; }

 public Object getMember(String name){
  if (!members.containsKey(name))
    throw new JSException("no member " + name)                         ;
  return members.get(name)             ; }

 public void setMember(String name, Object value){
  members.put(name, value)             ; }
}
