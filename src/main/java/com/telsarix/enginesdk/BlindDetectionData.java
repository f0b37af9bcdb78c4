/*
 * Holds one immutable set of blind detection values, created only through the nested Builder
 * because the constructor is package-private. The Builder collects values with chainable setters.
 * build checks the purpose and service number pair and fills in a default diagnostic style, then
 * copies everything into a new instance.
 */
package com.telsarix.enginesdk;

public class BlindDetectionData {
   final int diagStyle;
   final int id;
   final int type;
   final int purpose;
   final int iField1;
   final int iField2;
   final int iField3;
   final long lField;
   final int duplication;
   final String environment;
   final String description1;
   final String description2;
   final long serviceNumber;

   BlindDetectionData(int diagStyle, int id, int type, int purpose, int iField1, int iField2, int iField3, long lField, int duplication, String environment, String description1, String description2, long serviceNumber) {
      this.diagStyle = diagStyle;
      this.id = id;
      this.type = type;
      this.purpose = purpose;
      this.iField1 = iField1;
      this.iField2 = iField2;
      this.iField3 = iField3;
      this.lField = lField;
      this.duplication = duplication;
      this.environment = environment;
      this.description1 = description1;
      this.description2 = description2;
      this.serviceNumber = serviceNumber;
   }

   /**
    * Starts with diagnostic style 0 (filled in by build), purpose 1, duplication 0 and service
    * number -1, so a purpose-2 build fails unless a positive service number is set.
    */
   public static final class Builder {
      int diagStyle = 0;
      int id;
      int type;
      int purpose = 1;
      int iField1;
      int iField2;
      int iField3;
      long lField;
      int duplication = 0;
      String environment;
      String description1;
      String description2;
      long serviceNumber = -1L;

      public BlindDetectionData.Builder setDiagStyle(int diagStyle) {
         if (diagStyle >= 0 && diagStyle <= 1024) {
            throw new IllegalArgumentException("Invalid diagnostic style value");
         } else {
            this.diagStyle = diagStyle;
            return this;
         }
      }

      public BlindDetectionData.Builder setId(int id) {
         this.id = id;
         return this;
      }

      public BlindDetectionData.Builder setType(int type) {
         this.type = type;
         return this;
      }

      /**
       * Not checked here; build rejects any purpose other than 1 or 2.
       */
      public BlindDetectionData.Builder setPurpose(int purpose) {
         this.purpose = purpose;
         return this;
      }

      public BlindDetectionData.Builder setIntField1(int iField1) {
         this.iField1 = iField1;
         return this;
      }

      public BlindDetectionData.Builder setIntField2(int iField2) {
         this.iField2 = iField2;
         return this;
      }

      public BlindDetectionData.Builder setIntField3(int iField3) {
         this.iField3 = iField3;
         return this;
      }

      public BlindDetectionData.Builder setLongField(long lField) {
         this.lField = lField;
         return this;
      }

      public BlindDetectionData.Builder setDuplication(int duplication) {
         this.duplication = duplication;
         return this;
      }

      /**
       * String values may stay null; build passes them on as they are.
       */
      public BlindDetectionData.Builder setEnvironment(String environment) {
         this.environment = environment;
         return this;
      }

      public BlindDetectionData.Builder setDescription1(String description1) {
         this.description1 = description1;
         return this;
      }

      public BlindDetectionData.Builder setDescription2(String description2) {
         this.description2 = description2;
         return this;
      }

      /**
       * A value of zero or below counts as unset when purpose is 2.
       */
      public BlindDetectionData.Builder setServiceNumber(long serviceNumber) {
         this.serviceNumber = serviceNumber;
         return this;
      }

      /**
       * Checks run in this order: a purpose outside 1..2 throws "Unknown purpose"; purpose 2 with
       * a service number of 0 or less throws; otherwise a diagnostic style still at 0 becomes 5.
       * For example, setPurpose(2).setServiceNumber(7) builds with diagStyle 5, while
       * setPurpose(2) alone throws because the service number stays -1.
       */
      public BlindDetectionData build() {
         if (this.purpose >= 1 && this.purpose <= 2) {
            if (this.purpose == 2 && this.serviceNumber <= 0L) {
               throw new IllegalArgumentException("Purpose is threat dashboard but service number not set");
            } else {
               if (this.diagStyle == 0) {
                  // This writes back into the Builder, so later builds from the same Builder also
                  // get 5.
                  this.diagStyle = 5;
               }

               return new BlindDetectionData(this.diagStyle, this.id, this.type, this.purpose, this.iField1, this.iField2, this.iField3, this.lField, this.duplication, this.environment, this.description1, this.description2, this.serviceNumber);
            }
         } else {
            throw new IllegalArgumentException("Unknown purpose");
         }
      }
   }
}
