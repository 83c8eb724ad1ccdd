package app.dns;

public enum RouteState {
   HEALTHY(0),
   DEGRADED(1),
   UNVERIFIED(2),
   UNKNOWN(3);

   public static final B2.a_2 entries = new B2.a_2(12);
   public final int code;

   private RouteState(int code) {
      this.code = code;
   }
}
