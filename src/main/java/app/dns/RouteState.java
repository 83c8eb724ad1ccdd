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

   /** Reads the lower-case name that the server list is written with; anything else is UNKNOWN. */
   public static RouteState parse(String name) {
      for (RouteState state : values()) {
         if (state.name().equalsIgnoreCase(name)) {
            return state;
         }
      }
      return UNKNOWN;
   }
}
