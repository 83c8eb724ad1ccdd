// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its shrunk name (see README); compile level.
package b0;

public interface d_2 {
   long e();

   float H(int dp);

   static void h(d_2 scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {
   }
}
