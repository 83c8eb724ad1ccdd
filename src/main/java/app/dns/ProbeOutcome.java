package app.dns;

public enum ProbeOutcome {
   WORKS,
   FAILS,
   UNKNOWN;

   public static final B2.a_2 entries = new B2.a_2(9);

   /** UNKNOWN when evidence has no entry for key, FAILS when the entry is null, else WORKS. */
   public static ProbeOutcome of(String key, java.util.Map<String, Long> evidence) {
      if (!evidence.containsKey(key)) {
         return UNKNOWN;
      }
      return evidence.get(key) == null ? FAILS : WORKS;
   }
}
