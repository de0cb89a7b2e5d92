/*
 * Read-only list over an enum constant array, exposed as Kotlin EnumEntries. Membership and index
 * lookups use a constant's ordinal as its position, so each costs one array read instead of a
 * scan; this needs entries[i] to have ordinal i.
 */
package collections.enums;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
   public final Enum[] entries;

   public EnumEntriesList(Enum[] entries) {
      super();
      // A null array throws NullPointerException here.
      entries.getClass();
      this.entries = entries;
   }

   public boolean contains(Object element) {
      boolean found = false;
      if(element instanceof Enum) {
         Enum entry = (Enum)element;
         // getOrNull gives null past the array end, and the identity check rejects constants of
         // other enums, e.g. ordinal 5 in a 3-entry list is absent.
         if((Enum)ArraysKt.getOrNull(this.entries, entry.ordinal()) == entry) {
            found = true;
         }
      }

      return found;
   }

   public Object get(int index) {
      AbstractList.Companion companion = AbstractList.Companion;
      Enum[] entries = this.entries;
      int length = entries.length;
      companion.getClass();
      // Throws IndexOutOfBoundsException when index is negative or not below length.
      companion.checkElementIndex$kotlin_stdlib(index, length);
      return entries[index];
   }

   public int getSize() {
      return this.entries.length;
   }

   public int indexOf(Object element) {
      if(!(element instanceof Enum)) {
         return -1;
      }

      Enum entry = (Enum)element;
      int ordinal = entry.ordinal();
      if((Enum)ArraysKt.getOrNull(this.entries, ordinal) == entry) {
         return ordinal;
      }

      return -1;
   }

   public int lastIndexOf(Object element) {
      // Each constant appears at one position only, so the last index equals the first.
      return element instanceof Enum?this.indexOf((Enum)element):-1;
   }
}
