/*
 * Builds a one-attribute AttributeSet through Robolectric, resolves it against an androidx
 * styleable array, and checks the typed value at the index where that array lists the framework
 * attribute.
 */
package com.pelrovel.omn3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.TypedArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Reads a framework attribute through each androidx styled-attribute table that lists one: it comes
 * back at that attribute's position in the array.
 */
@RunWith(RobolectricTestRunner.class)
public class StyleableTest
{
  @Test
  public void frameworkAttributesComeBackAtTheirPositions()
  {
    // 12dp comes back as 12 pixels because Robolectric's default density has a scale of 1; index 1
    // is where CardView's array lists minHeight.
    assertEquals(12, read(androidx.cardview.R$styleable.CardView, android.R.attr.minHeight, "12dp").getDimensionPixelSize(1, -1));
    assertEquals(12, read(androidx.mediarouter.R$styleable.MediaRouteButton, android.R.attr.minHeight, "12dp").getDimensionPixelSize(1, -1));
    // blocksDescendants is value 2 of the descendantFocusability enum.
    assertEquals(2, read(androidx.recyclerview.R$styleable.RecyclerView, android.R.attr.descendantFocusability, "blocksDescendants").getInt(2, -1));
    assertEquals(android.R.id.text1, read(androidx.navigation.common.R$styleable.NavAction, android.R.attr.id, "@android:id/text1").getResourceId(0, 0));
    assertEquals("42", read(androidx.navigation.common.R$styleable.NavArgument, android.R.attr.defaultValue, "42").getString(1));
    assertTrue(read(androidx.navigation.common.R$styleable.NavDeepLink, android.R.attr.autoVerify, "true").getBoolean(0, false));
    assertEquals(android.R.id.text1, read(androidx.navigation.common.R$styleable.Navigator, android.R.attr.id, "@android:id/text1").getResourceId(1, 0));
  }

  /**
   * The returned array is indexed by position in table, not by attribute id, so each test reads
   * the index where its table lists the attribute.
   */
  private static TypedArray read(int[] table, int attribute, String value)
  {
    return RuntimeEnvironment.getApplication().obtainStyledAttributes(
      Robolectric.buildAttributeSet().addAttribute(attribute, value).build(), table);
  }
}
