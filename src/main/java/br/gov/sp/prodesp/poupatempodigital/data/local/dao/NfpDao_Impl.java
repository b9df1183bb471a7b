/*
 * Stores and reads tb_nfp rows keyed by a cidadao_fk value through a Room database. Writes go
 * through an insert adapter that replaces any conflicting row. Deletes go through one shared
 * prepared statement. Each write runs in its own transaction, which is committed only if the
 * statement finishes without throwing. getNfp wraps the query in a LiveData that re-runs on the
 * query executor whenever tb_nfp changes, while getNfpSync runs it once on the calling thread;
 * both map at most the first matching row to a TbNfp, or yield null when nothing matches.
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

import br.gov.sp.prodesp.poupatempodigital.data.local.TbNfp;

import java.util.Set;

public final class NfpDao_Impl implements NfpDao {
  /**
   * Every transaction, statement and query in this class goes through this handle.
   */
  private final RoomDatabase __db;

  /**
   * Binds login, senha, nome, saldo and cidadao_fk in that fixed order. A null String binds SQL
   * NULL, while saldo is a primitive double and is always bound as a number.
   */
  private final EntityInsertionAdapter<TbNfp> __insertionAdapterOfTbNfp;

  /**
   * Reused across delete calls, so each acquire must be paired with a release before the statement
   * can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public NfpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTbNfp = new EntityInsertionAdapter<TbNfp>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key or unique constraint is removed
        // and the new one inserted, instead of the insert raising an error.
        return "INSERT OR REPLACE INTO `tb_nfp`(`login`,`senha`,`nome`,`saldo`,`cidadao_fk`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbNfp value) {
        if (value.getLogin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLogin());
        }
        if (value.getSenha() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSenha());
        }
        if (value.getNome() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNome());
        }
        stmt.bindDouble(4, value.getSaldo());
        if (value.getCidadaoFk() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCidadaoFk());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_nfp WHERE cidadao_fk = ?";
        return _query;
      }
    };
  }

  @Override
  public long save(final TbNfp tb_nfp) {
    // The transaction makes the insert atomic: if insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // The result is the SQLite row id of the inserted row.
      final long _result = __insertionAdapterOfTbNfp.insertAndReturnId(tb_nfp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String cidadaoFk) {
    // Acquired before the try so the finally block can release it even when binding or execution
    // fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null key binds NULL, and since `cidadao_fk = NULL` is never true in SQL, such a delete
      // removes no rows.
      if (cidadaoFk == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, cidadaoFk);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends first, then the statement goes back to the shared slot for the next
      // call.
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<TbNfp> getNfp(final String cidadaoFk) {
    // LIMIT 1 caps the result at one row, so callers get a single TbNfp even if several rows share
    // the key.
    final String _sql = "SELECT * FROM tb_nfp WHERE cidadao_fk = ?  LIMIT 1";
    // Bound once here and kept for the LiveData's whole life, so every recompute re-runs the query
    // with this same key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cidadaoFk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cidadaoFk);
    }
    return new ComputableLiveData<TbNfp>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected TbNfp compute() {
        // Created lazily on the first compute and registered weakly, so the observer alone does
        // not keep the LiveData reachable. Any change to tb_nfp calls invalidate, which schedules
        // another compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tb_nfp") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLogin = _cursor.getColumnIndexOrThrow("login");
          final int _cursorIndexOfSenha = _cursor.getColumnIndexOrThrow("senha");
          final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("nome");
          final int _cursorIndexOfSaldo = _cursor.getColumnIndexOrThrow("saldo");
          final int _cursorIndexOfCidadaoFk = _cursor.getColumnIndexOrThrow("cidadao_fk");
          final TbNfp _result;
          // When no row matches, the LiveData emits null rather than an empty object.
          if (_cursor.moveToFirst()) {
            final String _tmpLogin;
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            final String _tmpSenha;
            _tmpSenha = _cursor.getString(_cursorIndexOfSenha);
            final String _tmpNome;
            _tmpNome = _cursor.getString(_cursorIndexOfNome);
            final double _tmpSaldo;
            _tmpSaldo = _cursor.getDouble(_cursorIndexOfSaldo);
            final String _tmpCidadaoFk;
            _tmpCidadaoFk = _cursor.getString(_cursorIndexOfCidadaoFk);
            _result = new TbNfp(_tmpLogin,_tmpSenha,_tmpNome,_tmpSaldo,_tmpCidadaoFk);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run, because the statement is still needed for later
          // recomputes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this object is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public TbNfp getNfpSync(final String cidadaoFk) {
    final String _sql = "SELECT * FROM tb_nfp WHERE cidadao_fk = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cidadaoFk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cidadaoFk);
    }
    // Runs on the caller's thread with no observer. Unlike getNfp, it releases the statement right
    // after the single read.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLogin = _cursor.getColumnIndexOrThrow("login");
      final int _cursorIndexOfSenha = _cursor.getColumnIndexOrThrow("senha");
      final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("nome");
      final int _cursorIndexOfSaldo = _cursor.getColumnIndexOrThrow("saldo");
      final int _cursorIndexOfCidadaoFk = _cursor.getColumnIndexOrThrow("cidadao_fk");
      final TbNfp _result;
      if (_cursor.moveToFirst()) {
        final String _tmpLogin;
        _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        final String _tmpSenha;
        _tmpSenha = _cursor.getString(_cursorIndexOfSenha);
        final String _tmpNome;
        _tmpNome = _cursor.getString(_cursorIndexOfNome);
        final double _tmpSaldo;
        _tmpSaldo = _cursor.getDouble(_cursorIndexOfSaldo);
        final String _tmpCidadaoFk;
        _tmpCidadaoFk = _cursor.getString(_cursorIndexOfCidadaoFk);
        _result = new TbNfp(_tmpLogin,_tmpSenha,_tmpNome,_tmpSaldo,_tmpCidadaoFk);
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
