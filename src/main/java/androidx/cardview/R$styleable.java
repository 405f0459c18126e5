/*
 * Exposes one constant int array whose entries keep the fixed order shown.
 */
package androidx.cardview;

public abstract class R$styleable
{
  public static final int[] CardView = { 16843071, 16843072, 2130903197, 2130903198, 2130903199, 2130903201, 2130903202, 2130903203, 2130903364, 2130903365, 2130903367, 2130903368, 2130903370 };
}
