package app.overlay;

import android.content.Context;

import com.pririra.util.PririRaLog;

import org.json.JSONArray;
import org.json.JSONObject;

public class StringPairArray {
   private static final String FIRST_KEY = StringDecoder.decode("");
   private static final String SECOND_KEY = StringDecoder.decode("");
   private Context context = null;
   private JSONArray items = null;
   private int count = 0;
   private String[] firstValues = null;
   private String[] secondValues = null;

   public StringPairArray(Context context, String json) {
      if (!Strings2.isEmpty(json)) {
         if (context != null) {
            this.context = context;

            try {
               this.items = new JSONArray(json);
               this.loadValues();
            } catch (Exception e) {
               e.printStackTrace();
               this.items = null;
            }
         }
      }
   }

   public String getFirstValue(int index) {
      if (index > this.count - 1) {
         return null;
      } else {
         String[] values = this.firstValues;
         return values == null ? null : values[index];
      }
   }

   private void loadValues() {
      JSONArray array = this.items;
      if (array != null) {
         int length = array.length();
         this.count = length;
         this.firstValues = new String[length];
         this.secondValues = new String[length];

         for(int i = 0; i < this.count; ++i) {
            try {
               JSONObject item = this.items.getJSONObject(i);
               this.firstValues[i] = this.readString(item, StringDecoder.decode(""));
               this.secondValues[i] = this.readString(item, StringDecoder.decode(""));
            } catch (Exception e) {
               PririRaLog.printStackTrace(e);
            }
         }

      }
   }

   private String readString(JSONObject object, String key) {
      if (object == null) {
         return null;
      } else if (!object.has(key)) {
         return null;
      } else {
         try {
            String value = object.getString(key);
            return value;
         } catch (Exception e) {
            PririRaLog.printStackTrace(e);
            return null;
         }
      }
   }

   public String getSecondValue(int index) {
      if (index > this.count - 1) {
         return null;
      } else {
         String[] values = this.secondValues;
         return values == null ? null : values[index];
      }
   }

   public int getCount() {
      return this.count;
   }
}
