/*
 * Holds an emoji's name and its raw bytes; getValue builds a string from those bytes using the
 * platform default charset and returns null when no bytes are set.
 */
package soft.dev.shengqu.conversation.data;

public class Emojicon {
  
  private byte[] code;
  
  private String name;
  
  public byte[] getCode() {
    return code;
  }
  
  public String getName() {
    return name;
  }
  
  public String getValue() {
    if (code == null) {
      return null;
    }
    return new String(code);
  }
  
  public void setCode(byte[] code) {
    this.code = code;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
  public void setValue(String value) {
    this.value = value;
  }
  
  private String value;
  
  public Emojicon() {
  }
}
