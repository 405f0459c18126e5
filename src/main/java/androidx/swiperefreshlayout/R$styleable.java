/*
 * Holds a one-entry constant int array in its own holder class.
 */
package androidx.swiperefreshlayout;

public abstract class R$styleable
{
  public static final int[] SwipeRefreshLayout = { 2130904176 };
}
