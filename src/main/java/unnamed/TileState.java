package unnamed;

/** A backup tile's state (AppUi.BackupTile): nothing builds one. */
public interface TileState {
}
