/*
 * Stores and reads a city record in the `city` SQLite table through Room, with insert,
 * read-first-row and delete-all operations. The insert adapter built in the constructor binds each
 * field of a CityLocalDto to one of six positional parameters. Every public method hands its work
 * to DBUtil.performSuspending on the shared database, so callers await the result as a Kotlin
 * suspend call. Writes run inside a transaction, while the read runs read-only without one.
 */
package br.gov.sp.prodesp.pptdigital.data.local.city.local;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class CityDao_Impl implements CityDao {
  // Database used by all three operations; each call borrows a connection from it only while its
  // lambda runs.
  private final RoomDatabase __db;

  // Built once and reused for every insert; it prepares the statement from createQuery and fills
  // it through bind.
  private final EntityInsertAdapter<CityLocalDto> __insertAdapterOfCityLocalDto;

  public CityDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertAdapterOfCityLocalDto = new EntityInsertAdapter<CityLocalDto>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CityLocalDto entity) {
        // Parameter positions 1 to 6 follow the column order in createQuery; a null String is
        // bound as SQL NULL, so a DTO with nome == null stores NULL in nome.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        // codigoIbge is a primitive int, so it is bound with no null check and widened to long.
        statement.bindLong(2, entity.getCodigoIbge());
        if (entity.getCor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCor());
        }
        if (entity.getImagem() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getImagem());
        }
        if (entity.getNome() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getNome());
        }
        if (entity.getUf() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUf());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE removes any existing row that conflicts on a primary or unique key before
        // inserting, so re-inserting a city with the same key overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `city` (`id`,`codigoIbge`,`cor`,`imagem`,`nome`,`uf`) VALUES (?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public Object insert(final CityLocalDto cityDto, final Continuation<? super Unit> $completion) {
    // The false and true arguments mean read-write and inside a transaction; returning Unit lets
    // the suspend call complete with no value.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCityLocalDto.insert(_connection, cityDto);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getSelectedCity(final Continuation<? super CityLocalDto> $completion) {
    // LIMIT 1 yields at most one row; with no ORDER BY, SQLite decides which row comes back when
    // several exist.
    final String _sql = "SELECT * FROM city LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are looked up by name because SELECT * fixes no column order; a missing column
        // throws instead of reading the wrong slot.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCodigoIbge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoIbge");
        final int _columnIndexOfCor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cor");
        final int _columnIndexOfImagem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagem");
        final int _columnIndexOfNome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nome");
        final int _columnIndexOfUf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uf");
        final CityLocalDto _result;
        // On an empty table step() returns false, and the method then completes with null rather
        // than throwing.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpCodigoIbge;
          // The value is read as a 64-bit integer and narrowed back to int, keeping the low 32
          // bits.
          _tmpCodigoIbge = (int) (_stmt.getLong(_columnIndexOfCodigoIbge));
          final String _tmpCor;
          if (_stmt.isNull(_columnIndexOfCor)) {
            _tmpCor = null;
          } else {
            _tmpCor = _stmt.getText(_columnIndexOfCor);
          }
          final String _tmpImagem;
          if (_stmt.isNull(_columnIndexOfImagem)) {
            _tmpImagem = null;
          } else {
            _tmpImagem = _stmt.getText(_columnIndexOfImagem);
          }
          final String _tmpNome;
          if (_stmt.isNull(_columnIndexOfNome)) {
            _tmpNome = null;
          } else {
            _tmpNome = _stmt.getText(_columnIndexOfNome);
          }
          final String _tmpUf;
          if (_stmt.isNull(_columnIndexOfUf)) {
            _tmpUf = null;
          } else {
            _tmpUf = _stmt.getText(_columnIndexOfUf);
          }
          _result = new CityLocalDto(_tmpId,_tmpCodigoIbge,_tmpCor,_tmpImagem,_tmpNome,_tmpUf);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closed in finally so the statement is released even when a column lookup or read throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM city";
    // Runs read-write inside a transaction; the DELETE has no WHERE, so it removes every row.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a String or an int.
    return Collections.emptyList();
  }
}
