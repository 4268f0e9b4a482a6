/*
 * Holds the guard patterns and digit bar-width tables used for UPC and EAN, together with
 * check-digit arithmetic. computeChecksum gives weight 3 to every second digit counting from the
 * right end, starting with the last, and weight 1 to the rest, then returns (1000 - sum) % 10. For
 * example, 03600029145 gives 3 × 14 + 16 = 58 and check digit 2. checkStandardUpcEanChecksum
 * applies this to all but the last character and compares the result with it.
 */
package unnamed;

import com.google.zxing.FormatException;

public abstract class UpcEanReader extends f0c {
   public static final int[] GUARD_3 = new int[]{1, 1, 1};
   public static final int[] GUARD_5 = new int[]{1, 1, 1, 1, 1};
   public static final int[] GUARD_6 = new int[]{1, 1, 1, 1, 1, 1};
   /**
    * Each row lists four alternating bar and space widths for digits 0 to 9, and every row sums to
    * 7.
    */
   public static final int[][] L_PATTERNS = new int[][]{{3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2}, {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
   public static final int[][] L_AND_G_PATTERNS;

   public static int computeChecksum(CharSequence s) throws FormatException {
      int sum = 0;

      for (int i = s.length() - 1; i >= 0; i -= 2) {
         int digit = s.charAt(i) - 48;
         if (digit < 0 || digit > 9) {
            throw FormatException.getFormatInstance();
         }

         sum += digit;
      }

      sum *= 3;

      for (int i = s.length() - 2; i >= 0; i -= 2) {
         int digit = s.charAt(i) - 48;
         if (digit < 0 || digit > 9) {
            throw FormatException.getFormatInstance();
         }

         sum += digit;
      }

      return (1000 - sum) % 10;
   }

   public static boolean checkStandardUpcEanChecksum(CharSequence s) throws FormatException {
      int length = s.length();
      if (length == 0) {
         return false;
      } else {
         // Character.digit returns -1 for a non-digit last character; non-digits earlier make
         // computeChecksum throw FormatException.
         int check = Character.digit(s.charAt(length - 1), 10);
         return computeChecksum(s.subSequence(0, length - 1)) == check;
      }
   }

   // Entries 10 to 19 hold the L patterns in reverse order.
   static {
      L_AND_G_PATTERNS = new int[20][];
      System.arraycopy(L_PATTERNS, 0, L_AND_G_PATTERNS, 0, 10);

      for (int i = 10; i < 20; i++) {
         // For example, digit 0's {3, 2, 1, 1} becomes entry 10 as {1, 1, 2, 3}.
         int[] widths = L_PATTERNS[i - 10];
         int[] reversedWidths = new int[widths.length];

         for (int j = 0; j < widths.length; j++) {
            reversedWidths[j] = widths[widths.length - j - 1];
         }

         L_AND_G_PATTERNS[i] = reversedWidths;
      }
   }
}
