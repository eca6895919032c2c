/*
 * Unit tests pin down the static version helpers: which upgrade sources count as supported, how a
 * version is padded or cut to a given number of dots, and how two versions rank numerically; each
 * test stands alone with no shared state.
 */
package oracle.upgrade;

import static oracle.upgrade.DbmsRegistryExtended.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class DbmsRegistryExtendedTest {

  @Test
  public void upgradeFromListedReleaseIsSupported() {
    assertTrue(isVersionSupported("12.1.0.2"));
  }

  @Test
  public void supportIgnoresExtraPartsAndRefusesUnlistedOrNull() {
    // A fifth part does not stop a listed release from matching.
    assertTrue(isVersionSupported("11.2.0.4.0"));
    assertFalse(isVersionSupported("10.2.0.5"));
    assertFalse(isVersionSupported(null));
  }

  @Test
  public void versionIsCutToNdots() {
    // With ndots 1 only two parts are kept.
    assertEquals("12.2", convertVersionToNdots("12.2.0.2.0", 1));
  }

  @Test
  public void shorterVersionIsPaddedAndExactOrNullUnchanged() {
    // Missing parts are filled with zeros up to five parts.
    assertEquals("12.2.0.0.0", convertVersionToNdots("12.2", 4));
    assertEquals("12.2.0", convertVersionToNdots("12.2.0", 2));
    assertNull(convertVersionToNdots(null, 3));
  }

  @Test
  public void olderVersionRanksBelowTarget() {
    assertEquals(-1, compareVersionToNdots("12.1.0.2", C_ORACLE_HIGH_VERSION_4_DOTS, 4));
  }

  @Test
  public void partsCompareAsNumbersUpToNdots() {
    // Ten ranks above nine as a number, though "10" sorts below "9" as text.
    assertEquals(1, compareVersionToNdots("12.10", "12.9", 1));
    // Only the first three parts are compared, so the fourth is ignored.
    assertEquals(0, compareVersionToNdots("12.2.0.1", "12.2.0.2", 2));
    // A missing part compares as zero.
    assertEquals(0, compareVersionToNdots("12.2", "12.2.0.0", 3));
  }

  @Test
  public void nullOrNonNumericVersionThrows() {
    assertThrows(NullPointerException.class, () -> compareVersionToNdots(null, "12.2", 1));
    assertThrows(NumberFormatException.class, () -> compareVersionToNdots("12.x", "12.2", 1));
  }
}
