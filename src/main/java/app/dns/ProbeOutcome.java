package app.dns;

public enum ProbeOutcome {
   WORKS,
   FAILS,
   UNKNOWN;

   public static final B2.a_2 entries = new B2.a_2(9);
}
