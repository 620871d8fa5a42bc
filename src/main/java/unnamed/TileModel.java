package unnamed;

/** What a backup tile shows (AppUi.BackupTile): nothing builds one yet. */
public interface TileModel {
}
