/*
 * Stores and reads tb_pontos_cnh rows keyed by cidadao_fk through Room. Writes use an OR REPLACE
 * insert adapter and a shared DELETE statement, each in its own transaction. qtdPontos and
 * sync_date are a nullable Integer and Long in TbPontosCnh: they are bound as NULL when absent and
 * checked with isNull on read, so NULL comes back as null instead of 0. Both reads return a single
 * TbPontosCnh built from the first matching row, or null. The LiveData form re-queries on the
 * query executor whenever tb_pontos_cnh changes, and the Sync form queries once on the calling
 * thread.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.gov.sp.prodesp.poupatempodigital.data.local.TbPontosCnh;

import java.util.Set;

@SuppressWarnings("unchecked")
public final class PontosCnhDao_Impl implements PontosCnhDao {
  private final RoomDatabase __db;

  /**
   * Binds cidadao_fk, dataNasc, registro, qtdPontos and sync_date in that column order. Any change
   * to the SQL column list needs the bind indexes changed to match.
   */
  private final EntityInsertionAdapter<TbPontosCnh> __insertionAdapterOfTbPontosCnh;

  /**
   * A shared DELETE statement reused across calls. Each acquire is paired with a release in
   * delete's finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PontosCnhDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTbPontosCnh = new EntityInsertionAdapter<TbPontosCnh>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_pontos_cnh`(`cidadao_fk`,`dataNasc`,`registro`,`qtdPontos`,`sync_date`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbPontosCnh value) {
        if (value.getCidadaoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCidadaoId());
        }
        if (value.getDataNasc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataNasc());
        }
        if (value.getRegistro() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegistro());
        }
        // A null point count binds NULL, not 0, so an unknown count stays distinct from zero
        // points.
        if (value.getQtdPontos() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getQtdPontos());
        }
        // sync_date is stored as the long integer returned by getSync, and a null binds NULL.
        if (value.getSync() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSync());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_pontos_cnh where cidadao_fk = ?";
        return _query;
      }
    };
  }

  @Override
  public long save(final TbPontosCnh contato) {
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTbPontosCnh.insertAndReturnId(contato);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String cidadaoId) {
    // Acquired outside the try so the statement is always released, even if binding or execution
    // fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // With a null cidadaoId, the WHERE clause compares against NULL and deletes no row.
      if (cidadaoId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, cidadaoId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<TbPontosCnh> getListaPontosCnh(final String cidadaoId) {
    // The query has no LIMIT, so if several rows share the cidadao_fk, only the one the cursor
    // returns first is mapped.
    final String _sql = "SELECT * FROM tb_pontos_cnh where cidadao_fk = ?";
    // Bound once and held for the LiveData's lifetime, so every recompute reuses this key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cidadaoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cidadaoId);
    }
    return new ComputableLiveData<TbPontosCnh>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected TbPontosCnh compute() {
        // Registered lazily and weakly on the first compute. A write to tb_pontos_cnh calls
        // invalidate, which schedules compute again and posts the new value.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tb_pontos_cnh") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCidadaoId = _cursor.getColumnIndexOrThrow("cidadao_fk");
          final int _cursorIndexOfDataNasc = _cursor.getColumnIndexOrThrow("dataNasc");
          final int _cursorIndexOfRegistro = _cursor.getColumnIndexOrThrow("registro");
          final int _cursorIndexOfQtdPontos = _cursor.getColumnIndexOrThrow("qtdPontos");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync_date");
          final TbPontosCnh _result;
          // When no row matches, the LiveData emits null.
          if (_cursor.moveToFirst()) {
            final String _tmpCidadaoId;
            _tmpCidadaoId = _cursor.getString(_cursorIndexOfCidadaoId);
            final String _tmpDataNasc;
            _tmpDataNasc = _cursor.getString(_cursorIndexOfDataNasc);
            final String _tmpRegistro;
            _tmpRegistro = _cursor.getString(_cursorIndexOfRegistro);
            final Integer _tmpQtdPontos;
            // isNull guards both nullable columns because getInt and getLong read NULL as 0. A row
            // with no sync_date would otherwise come back as 0L instead of null.
            if (_cursor.isNull(_cursorIndexOfQtdPontos)) {
              _tmpQtdPontos = null;
            } else {
              _tmpQtdPontos = _cursor.getInt(_cursorIndexOfQtdPontos);
            }
            final Long _tmpSync;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmpSync = null;
            } else {
              _tmpSync = _cursor.getLong(_cursorIndexOfSync);
            }
            _result = new TbPontosCnh(_tmpCidadaoId,_tmpDataNasc,_tmpRegistro,_tmpQtdPontos,_tmpSync);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays bound for later recomputes and
          // is freed in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once this object is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public TbPontosCnh getListaPontosCnhSync(final String cidadaoId) {
    final String _sql = "SELECT * FROM tb_pontos_cnh where cidadao_fk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cidadaoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cidadaoId);
    }
    // Queries once on the caller's thread with no observer, then closes the cursor and releases
    // the statement in finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCidadaoId = _cursor.getColumnIndexOrThrow("cidadao_fk");
      final int _cursorIndexOfDataNasc = _cursor.getColumnIndexOrThrow("dataNasc");
      final int _cursorIndexOfRegistro = _cursor.getColumnIndexOrThrow("registro");
      final int _cursorIndexOfQtdPontos = _cursor.getColumnIndexOrThrow("qtdPontos");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync_date");
      final TbPontosCnh _result;
      if (_cursor.moveToFirst()) {
        final String _tmpCidadaoId;
        _tmpCidadaoId = _cursor.getString(_cursorIndexOfCidadaoId);
        final String _tmpDataNasc;
        _tmpDataNasc = _cursor.getString(_cursorIndexOfDataNasc);
        final String _tmpRegistro;
        _tmpRegistro = _cursor.getString(_cursorIndexOfRegistro);
        final Integer _tmpQtdPontos;
        if (_cursor.isNull(_cursorIndexOfQtdPontos)) {
          _tmpQtdPontos = null;
        } else {
          _tmpQtdPontos = _cursor.getInt(_cursorIndexOfQtdPontos);
        }
        final Long _tmpSync;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _tmpSync = null;
        } else {
          _tmpSync = _cursor.getLong(_cursorIndexOfSync);
        }
        // Uses the same mapping as the LiveData path, so both reads handle NULL columns and
        // missing rows the same way.
        _result = new TbPontosCnh(_tmpCidadaoId,_tmpDataNasc,_tmpRegistro,_tmpQtdPontos,_tmpSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
