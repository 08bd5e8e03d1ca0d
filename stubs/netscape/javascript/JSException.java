// Stand-in for the browser's LiveConnect: the error that a JavaScript call gives.
package netscape.javascript;

public class JSException extends RuntimeException {

 public JSException(String message){
  super(message)                       ; }
}
