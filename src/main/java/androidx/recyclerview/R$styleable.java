/*
 * Holds one constant int array for the list view, with its entries kept in the order shown.
 */
package androidx.recyclerview;

public abstract class R$styleable
{
  public static final int[] RecyclerView = { 16842948, 16842987, 16842993, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903691, 2130904059, 2130904123, 2130904134 };
}
