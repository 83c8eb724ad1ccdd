/*
 * Holds defaultSpec, which is set once from m_2.a when the class is initialized.
 */
package app.font;

import f2.m_2;

public abstract class PaintDefaults {
   public static final b2.c_2 defaultSpec;

   static {
      kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
      defaultSpec = m_2.a;
   }
}
