package app.font;

import a2.E_2;

import f2.m_2;

public abstract class PaintDefaults {
   /**
    * Assigned once, from m_2.a, when the class is first initialized.
    */
   public static final b2.c_2 defaultSpec;

   static {
      h2.e_2 dispatchers = E_2.a;
      defaultSpec = m_2.a;
   }
}
