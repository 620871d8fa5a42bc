/*
 * Immutable value that marks a run from start to end and whether it is right-to-left. Equality and
 * hashing both use all three fields, so equal runs hash equally.
 */
package unnamed;

public final class BidiRun {
   public final int start;
   public final int end;
   public final boolean isRtl;

   public BidiRun(int start, int end, boolean isRtl) {
      this.start = start;
      this.end = end;
      this.isRtl = isRtl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof BidiRun)) {
         return false;
      }
      BidiRun run = (BidiRun) other;
      if (this.start != run.start) {
         return false;
      }
      if (this.end != run.end) {
         return false;
      }
      return this.isRtl == run.isRtl;
   }

   @Override
   public final int hashCode() {
      // The start hash is scaled by 31, end is folded in through HashUtil.combineHash, and the
      // boolean hash is added last.
      int hash = Integer.hashCode(this.start) * 31;
      int combined = HashUtil.combineHash(this.end, hash, 31);
      return Boolean.hashCode(this.isRtl) + combined;
   }

   @Override
   public final String toString() {
      return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
   }
}
