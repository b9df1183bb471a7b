/*
 * Stores attachment rows in the attachments table of a RoomDatabase and reads them back as
 * AttachmentLocalDto objects. Each operation is a Kotlin suspend function seen from Java: it takes
 * a Continuation and hands a block to DBUtil.performSuspending, which runs the block on a database
 * connection and resumes the caller with the block's result. Writes go through a shared insert
 * adapter that turns an entity into the five bound parameters of one INSERT OR REPLACE statement.
 * Reads and deletes prepare their own statement and close it in a finally block, so a failing step
 * or a missing column still releases it.
 */
package br.gov.sp.prodesp.pptdigital.data.local.attachment;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AttachmentDao_Impl implements AttachmentDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call.
  private final EntityInsertAdapter<AttachmentLocalDto> __insertAdapterOfAttachmentLocalDto;

  public AttachmentDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    // Parameter indices 1 to 5 follow the column order in createQuery.
    this.__insertAdapterOfAttachmentLocalDto = new EntityInsertAdapter<AttachmentLocalDto>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AttachmentLocalDto entity) {
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getUri());
        statement.bindText(3, entity.getName());
        statement.bindText(4, entity.getExtension());
        statement.bindLong(5, entity.getSize());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: an attachment whose id is already stored replaces that row.
        return "INSERT OR REPLACE INTO `attachments` (`id`,`uri`,`name`,`extension`,`size`) VALUES (?,?,?,?,?)";
      }
    };
  }

  @Override
  public Object insert(final AttachmentLocalDto attachment,
      final Continuation<? super Unit> $completion) {
    // The arguments false and true make this a write that runs inside a transaction, so a failed
    // insert leaves the table unchanged.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAttachmentLocalDto.insert(_connection, attachment);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<AttachmentLocalDto>> $completion) {
    final String _sql = "SELECT * FROM attachments";
    // Runs read-only and outside a transaction; an empty table gives an empty list, not null.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name in the result, so their order in the table does not
        // matter; a column missing from the result throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uri");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfExtension = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extension");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
        final List<AttachmentLocalDto> _result = new ArrayList<AttachmentLocalDto>();
        while (_stmt.step()) {
          final String _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpUri = _stmt.getText(_columnIndexOfUri);
          final String _tmpName = _stmt.getText(_columnIndexOfName);
          final String _tmpExtension = _stmt.getText(_columnIndexOfExtension);
          final long _tmpSize = _stmt.getLong(_columnIndexOfSize);
          _result.add(new AttachmentLocalDto(_tmpId,_tmpUri,_tmpName,_tmpExtension,_tmpSize));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM attachments";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM attachments WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // An id with no matching row deletes nothing and does not fail.
        _stmt.bindText(1, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // No type converters are needed because every column is bound as text or a long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
