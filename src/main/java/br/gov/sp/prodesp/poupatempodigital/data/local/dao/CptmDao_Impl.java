/*
 * Implements CptmDao over a Room database for tb_cptm rows selected by the cidadao_fk string. It
 * can insert or replace a row, delete rows by cidadao_fk, and read the first matching row. That
 * read is offered either as LiveData that refreshes on table changes or synchronously on the
 * calling thread. Writes run inside transactions that commit only when the statement finishes
 * without throwing. Both reads map the same seven columns into a TbCptm and give null when no row
 * matches.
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

import br.gov.sp.prodesp.poupatempodigital.data.local.TbCptm;

import java.util.Set;

@SuppressWarnings("unchecked")
public final class CptmDao_Impl implements CptmDao {
  private final RoomDatabase __db;

  /**
   * Binds a TbCptm to the INSERT OR REPLACE statement that save runs.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTbCptm;

  /**
   * Reusable DELETE filtered by cidadao_fk; every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CptmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTbCptm = new EntityInsertionAdapter<TbCptm>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here, so all seven values, including linhaId, are written exactly as
        // given. OR REPLACE overwrites any row that conflicts on a unique or primary key.
        return "INSERT OR REPLACE INTO `tb_cptm`(`cidadao_fk`,`status`,`descricao`,`linhaId`,`nome`,`tipo`,`dataGeracao`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbCptm value) {
        // Each nullable string is stored as SQL NULL when null; linhaId is a primitive and is
        // always bound as a number.
        if (value.getCidadaoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCidadaoId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        if (value.getDescricao() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescricao());
        }
        stmt.bindLong(4, value.getLinhaId());
        if (value.getNome() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNome());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTipo());
        }
        if (value.getDataGeracao() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataGeracao());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_cptm WHERE cidadao_fk = ?";
        return _query;
      }
    };
  }

  @Override
  public long save(final TbCptm tbCptm) {
    // The insert is committed only if insertAndReturnId did not throw; otherwise the finally block
    // rolls it back.
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfTbCptm.insertAndReturnId(tbCptm);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String cidadaoId) {
    // The shared statement is bound afresh on each call and is released in finally, even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null cidadaoId binds NULL. Since cidadao_fk = NULL is never true in SQL, deleting with
      // null removes no rows.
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
  public LiveData<TbCptm> getListaCptm(final String cidadaoId) {
    // There is no ORDER BY or LIMIT, so when several rows share a cidadao_fk, only the first one
    // the cursor returns is mapped.
    final String _sql = "SELECT * FROM tb_cptm WHERE cidadao_fk = ?";
    // The single parameter is bound once, here, so this LiveData always queries the cidadaoId
    // passed to this call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL matches no row, so the LiveData then emits null.
    if (cidadaoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cidadaoId);
    }
    return new ComputableLiveData<TbCptm>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected TbCptm compute() {
        // The observer is created on the first compute and registered once; this field keeps the
        // weakly held observer alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tb_cptm") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to tb_cptm re-runs the query, including changes to rows with other
              // cidadao_fk values.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCidadaoId = _cursor.getColumnIndexOrThrow("cidadao_fk");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("descricao");
          final int _cursorIndexOfLinhaId = _cursor.getColumnIndexOrThrow("linhaId");
          final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("nome");
          final int _cursorIndexOfTipo = _cursor.getColumnIndexOrThrow("tipo");
          final int _cursorIndexOfDataGeracao = _cursor.getColumnIndexOrThrow("dataGeracao");
          final TbCptm _result;
          if(_cursor.moveToFirst()) {
            final String _tmpCidadaoId;
            _tmpCidadaoId = _cursor.getString(_cursorIndexOfCidadaoId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpDescricao;
            _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
            final int _tmpLinhaId;
            // linhaId is read with getInt to match the int parameter of the TbCptm constructor.
            _tmpLinhaId = _cursor.getInt(_cursorIndexOfLinhaId);
            final String _tmpNome;
            _tmpNome = _cursor.getString(_cursorIndexOfNome);
            final String _tmpTipo;
            _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
            final String _tmpDataGeracao;
            _tmpDataGeracao = _cursor.getString(_cursorIndexOfDataGeracao);
            _result = new TbCptm(_tmpCidadaoId,_tmpStatus,_tmpDescricao,_tmpLinhaId,_tmpNome,_tmpTipo,_tmpDataGeracao);
          } else {
            // When no row matches cidadaoId, null is emitted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once the LiveData wrapper is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public TbCptm getListaCptmSync(final String cidadaoId) {
    final String _sql = "SELECT * FROM tb_cptm WHERE cidadao_fk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cidadaoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cidadaoId);
    }
    // The query runs directly on the caller's thread, with no invalidation observer, so the result
    // is a single snapshot.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCidadaoId = _cursor.getColumnIndexOrThrow("cidadao_fk");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("descricao");
      final int _cursorIndexOfLinhaId = _cursor.getColumnIndexOrThrow("linhaId");
      final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("nome");
      final int _cursorIndexOfTipo = _cursor.getColumnIndexOrThrow("tipo");
      final int _cursorIndexOfDataGeracao = _cursor.getColumnIndexOrThrow("dataGeracao");
      final TbCptm _result;
      if(_cursor.moveToFirst()) {
        final String _tmpCidadaoId;
        _tmpCidadaoId = _cursor.getString(_cursorIndexOfCidadaoId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        final int _tmpLinhaId;
        _tmpLinhaId = _cursor.getInt(_cursorIndexOfLinhaId);
        final String _tmpNome;
        _tmpNome = _cursor.getString(_cursorIndexOfNome);
        final String _tmpTipo;
        _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        final String _tmpDataGeracao;
        _tmpDataGeracao = _cursor.getString(_cursorIndexOfDataGeracao);
        _result = new TbCptm(_tmpCidadaoId,_tmpStatus,_tmpDescricao,_tmpLinhaId,_tmpNome,_tmpTipo,_tmpDataGeracao);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor because the query is used only once, unlike the LiveData
      // version, which keeps it until finalize.
      _statement.release();
    }
  }
}
