// Stand-in for kotlinx-coroutines-android's delayed-resume Runnable under its shrunk name (see README); compile level.
package W0;

public abstract class v_2 implements Runnable {
}
