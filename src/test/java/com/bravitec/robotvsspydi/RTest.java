/*
 * Robolectric tests check that the generated resource class matches the app's resources: every id
 * resolves back to itself by name and type, and the AdsAttrs styleable reads values from an
 * attribute set.
 */
package com.bravitec.robotvsspydi;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    for (var type : R.class.getDeclaredClasses()) {
      // Styleable fields hold index arrays and offsets rather than resource ids, so a name lookup
      // would not match them.
      if (type == R.styleable.class) continue;
      for (var field : type.getFields()) {
        // Style fields use underscores where style names use dots, so the dots are restored before
        // lookup.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        // getIdentifier returns 0 when nothing matches.
        assertEquals(field.getInt(null), context.getResources().getIdentifier(name, type.getSimpleName(), context.getPackageName()));
      }
    }
  }

  @Test
  public void adsAttrsReadAnAdView() {
    var attrs = context.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER")
        .addAttribute(R.attr.adSizes, "FLUID").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
    assertEquals("BANNER", attrs.getString(R.styleable.AdsAttrs_adSize));
    assertEquals("FLUID", attrs.getString(R.styleable.AdsAttrs_adSizes));
    assertEquals("unit", attrs.getString(R.styleable.AdsAttrs_adUnitId));
  }
}
