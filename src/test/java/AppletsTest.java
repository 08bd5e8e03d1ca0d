/*
 * Tests the two applets through a fake page: each test stores text in the page's form with
 * Browser.page before calling the applet, which reads that text. Encoding turns each character
 * into its count of digits followed by those digits, and decoding must give the text back.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppletsTest {

 // "Hi": 'H' gives ACC 48421791 and 'i' gives ACC 70463151, each after its count of digits
 static final String HI = "848421791870463151" ;

 @Test
 public void encodesTheFormsMessage(){
  Browser.page("Hi")                                    ;
  assertEquals(HI, new PXecd().fetchEncode())           ; }

 @Test
 public void decodesDigitsBackToTheMessage(){
  Browser.page(HI)                                      ;
  assertEquals("Hi", new PXdcd().fetchDecode())         ; }

 @Test
 public void decodesDigitsWithWhitespaceInThem(){
  // The space and newline fall inside the digits, for example after 870463, not only between
  // characters.
  Browser.page("848421791 870463\n151")                 ;
  assertEquals("Hi", new PXdcd().fetchDecode())         ; }

 @Test
 public void resetEmptiesWhatTheAppletsHold(){
  Browser.page("Hi")                                    ;
  PXecd ecd = new PXecd()                               ;
  ecd.fetchEncode()                                     ;
  ecd.fetchReset()                                      ;
  assertEquals("", ecd.ScrambledMessage)                ;
  // The page is set again because the decoder reads its digits from the form.
  Browser.page(HI)                                      ;
  PXdcd dcd = new PXdcd()                               ;
  dcd.fetchDecode()                                     ;
  dcd.fetchReset()                                      ;
  assertEquals("", dcd.unScrambledMessage)              ; }
}
