package app.overlay;

/**
 * Mutable holder for one String, null until setValue is called.
 */
public class TextHolder {
   
   private String value = null;

   public void setValue(final String value) {
      this.value = value;
   }
   
   public String getValue() {
      return this.value;
   }
}
