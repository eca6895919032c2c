import oracle.upgrade.DbmsRegistryExtended;

// Prints, for each version given, its 4-dot form, how it ranks beside the target release,
// and whether an upgrade from it is supported.
public class VersionCheck {
  public static void main(String[] args) {
    String target = DbmsRegistryExtended.C_ORACLE_HIGH_VERSION_4_DOTS;
    String[] ranks = {"older than", "the same as", "newer than"};
    for (String version : args) {
      int rank = DbmsRegistryExtended.compareVersionToNdots(version, target, 4);
      System.out.println(DbmsRegistryExtended.convertVersionToNdots(version, 4) + ": "
          + ranks[rank + 1] + " " + target + ", upgrade "
          + (DbmsRegistryExtended.isVersionSupported(version) ? "supported" : "not supported"));
    }
  }
}
