/*
 * Holds four double weights (health, latency, stability, reliability) as an immutable value, with
 * exact equality, a combined hash and a text form.
 */
package app.dns;

public final /* data */ class Weights {
   public final double health;
   public final double latency;
   public final double reliability;
   public final double stability;

   /**
    * The arguments come in the same order in which the fields are compared, hashed and printed.
    */
   public Weights(double health, double latency, double stability, double reliability) {
      super();
      this.health = health;
      this.latency = latency;
      this.stability = stability;
      this.reliability = reliability;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Weights)) {
         return false;
      } else {
         Weights that = (Weights)other;
         // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0,
         // which keeps equals consistent with Double.hashCode.
         if (Double.compare(this.health, that.health) != 0) {
            return false;
         } else if (Double.compare(this.latency, that.latency) != 0) {
            return false;
         } else if (Double.compare(this.stability, that.stability) != 0) {
            return false;
         } else {
            return Double.compare(this.reliability, that.reliability) == 0;
         }
      }
   }

   public int hashCode() {
      int result = Double.hashCode(this.health);
      result = (result * 31 + Double.hashCode(this.latency)) * 31;
      return (result + Double.hashCode(this.stability)) * 31 + Double.hashCode(this.reliability);
   }

   public String toString() {
      return "Weights(health=" + this.health + ", latency=" + this.latency + ", stability=" + this.stability + ", reliability=" + this.reliability + ")";
   }
}
