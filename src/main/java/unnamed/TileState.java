package unnamed;

/** A backup tile's state (AppUi.BackupTile): nothing builds one yet. */
public interface TileState {
}
