/*
 * Holds fixed release constants and checks version strings. It first normalizes each version to a
 * set number of dots, cutting extra parts or adding ".0" parts. isVersionSupported looks up the
 * 3-dot form in a fixed set, and compareVersionToNdots compares two normalized forms part by part.
 */
package oracle.upgrade;

import java.util.HashSet;
import java.util.StringTokenizer;


public class DbmsRegistryExtended
{

  // process independent constants
  public final static String C_ORACLE_HIGH_VERSION_4_DOTS = "12.2.0.2.0";  
  public final static String C_ORACLE_HIGH_VERSION_3_DOTS = "12.2.0.2";
  public final static String C_ORACLE_HIGH_VERSION_2_DOTS = "12.2.0";
  public final static String C_ORACLE_HIGH_VERSION_1_DOT = "12.2";
  public final static String C_ORACLE_HIGH_VERSION_0_DOTS = "12";
  public final static String C_ORACLE_HIGH_STATUS = "Dev";
  
  // upgrade
  // information
  public final static String C_LTZ_CONTENT_VER = "30"; // LTZ
  // version

  public final static int C_DEFAULT_PROCESSES = 300;
  public final static String C_MINIMUM_COMPATIBLE = "11.2.0";
  public final static int C_MIN_OPEN_CURSORS = 150;

  // versions from which an upgrade is supported, normalized to 3 dots
  private static HashSet<String> upgradableVersions = new HashSet<String>();


  static
  {
    // Entries have exactly 3 dots, matching the normalization used in isVersionSupported.
    upgradableVersions.add("11.2.0.3");
    upgradableVersions.add("11.2.0.4");
    upgradableVersions.add("12.1.0.1");
    upgradableVersions.add("12.1.0.2");
    upgradableVersions.add("12.2.0.1");
  }
  
  public static boolean isVersionSupported(String version)
  {
    if (version == null)
      return false;
    return upgradableVersions.contains(convertVersionToNdots(version,3) );    
  }
  
  
  // Truncates the version after nDots dots, or pads it with ".0" parts
  // until it has nDots dots.
  public static String convertVersionToNdots(String version, int nDots) {
    if ( null == version )
      return null;
    
    int counter = 0;
    for (int i = 0; i < version.length(); i++) {
      if ( '.' == version.charAt(i) ) {
        counter = counter + 1;
        if (counter - 1 == nDots)
          return version.substring(0, i);
      }
    }

    if (counter == nDots)
      return version;
    
    StringBuffer sb = new StringBuffer(version);
    for (int i = counter; i < nDots; i++)
      sb.append(".0");
    
    return sb.toString();
  } // convertVersionToNdots(String version, int nDots)

  public static int compareVersionToNdots(String v1, String v2, int nDots) {
    String s1 = convertVersionToNdots(v1, nDots);
    String s2 = convertVersionToNdots(v2, nDots);
    // A null v1 or v2 becomes null here, and the tokenizer then throws NullPointerException.
    StringTokenizer st1 = new StringTokenizer(s1,".");
    StringTokenizer st2 = new StringTokenizer(s2,".");
    
    while(st1.hasMoreTokens())
    {
      // Parts are compared as integers, so "12.10" ranks above "12.9"; a non-numeric part makes
      // parseInt throw NumberFormatException.
      int i1 = Integer.parseInt(st1.nextToken());
      int i2 = Integer.parseInt(st2.nextToken());
      if ( i1 < i2 )
        return -1;
      else  if ( i1 > i2 )
        return 1;
    }
    // Any parts after the first nDots+1 are cut by normalization and do not affect the result.
    return 0;
  }
}
