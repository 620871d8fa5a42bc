package unnamed;

/** What a backup tile shows (AppUi.BackupTile): nothing builds one. */
public interface TileModel {
}
