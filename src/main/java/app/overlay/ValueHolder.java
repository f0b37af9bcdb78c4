package app.overlay;

public class ValueHolder {
   private String value = null;

   public void setValue(String value) {
      this.value = value;
   }

   public String getValue() {
      return this.value;
   }
}
