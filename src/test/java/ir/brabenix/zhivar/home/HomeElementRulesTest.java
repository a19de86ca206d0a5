package ir.brabenix.zhivar.home;

import org.junit.Test;

import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementTypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Rules the home page rests on: how a tile's event string picks its element. */
public class HomeElementRulesTest {

  /** Every element type of the home page is found by the exact string the tile data uses. */
  @Test
  public void eachElementTypeIsFoundByItsTileEvent() {
    for (HomeElementTypes type : HomeElementTypes.values()) {
      assertEquals(type, HomeElementTypes.Companion.findByValue(type.getValue()));
    }
    assertEquals(HomeElementTypes.ONLINE_SLIDER, HomeElementTypes.Companion.findByValue("TemplateSlider"));
    assertEquals(HomeElementTypes.SPINNER, HomeElementTypes.Companion.findByValue("Spinner"));
  }

  /** The match is case-sensitive and an unknown event gives no type (the factory then draws a simple tile). */
  @Test
  public void unknownOrMiscasedEventGivesNoType() {
    assertNull(HomeElementTypes.Companion.findByValue("template"));
    assertNull(HomeElementTypes.Companion.findByValue(""));
    assertNull(HomeElementTypes.Companion.findByValue("NoSuchElement"));
  }
}
