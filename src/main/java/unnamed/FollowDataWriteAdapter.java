/*
 * Binds FollowData rows to Room delete or update statements. Kind 0 selects a delete by id, and
 * every other kind selects the same update of id and is_follow, keyed by id. createQuery and
 * bindFollow must agree on placeholder count and order.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alrolio.base.local.AppDatabase;

public final class FollowDataWriteAdapter extends EntityDeletionOrUpdateAdapter {
  // 0 deletes a FollowData row, any other value updates it
  public final int kind;

  public FollowDataWriteAdapter(AppDatabase database, int kind) {
    super(database);
    this.kind = kind;
  }

  public final void bindFollow(SupportSQLiteStatement statement, FollowData data) {
    switch (this.kind) {
      case 0:
        // The delete statement has a single placeholder, the id in its WHERE clause.
        statement.bindLong(1, data.id);
        return;
      default:
        statement.bindLong(1, data.id);
        // is_follow is stored as 1 or 0. The id is bound twice, once as the new value and once to
        // find the row: id 7 with follow set binds 7, 1, 7.
        statement.bindLong(2, (long) (data.isFollow ? 1 : 0));
        statement.bindLong(3, data.id);
        return;
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    switch (this.kind) {
      case 0:
        bindFollow(statement, (FollowData) entity);
        return;
      default:
        bindFollow(statement, (FollowData) entity);
        return;
    }
  }

  @Override
  public final String createQuery() {
    int mode = this.kind;
    if (mode != 0) {
      if (mode != 1) {
        return "UPDATE OR ABORT `FollowData` SET `id` = ?,`is_follow` = ? WHERE `id` = ?";
      } else {
        return "UPDATE OR ABORT `FollowData` SET `id` = ?,`is_follow` = ? WHERE `id` = ?";
      }
    } else {
      return "DELETE FROM `FollowData` WHERE `id` = ?";
    }
  }
}
