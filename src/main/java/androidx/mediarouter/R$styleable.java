/*
 * Holds one public constant int array with a fixed entry order.
 */
package androidx.mediarouter;

public abstract class R$styleable
{
  public static final int[] MediaRouteButton = { 16843071, 16843072, 2130903519, 2130903520, 2130903850 };
}
