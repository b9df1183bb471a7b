/*
 * Stores and reads vehicle-status rows in the tb_situacao_veiculo table through a Room database,
 * keyed by the citizen column cidadao_fk. The constructor builds one reusable insert adapter and
 * one shared delete statement. save and delete run these inside a transaction. Both read methods
 * bind the same key into a SELECT and map the first matching row into a TbSituacaoVeiculo. One
 * read returns LiveData that re-runs its query whenever the table is reported changed; the other
 * runs once on the calling thread and returns the row or null.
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

import br.gov.sp.prodesp.poupatempodigital.data.local.TbSituacaoVeiculo;

import java.util.Set;

@SuppressWarnings("unchecked")
public final class SituacaoVeiculoDao_Impl implements SituacaoVeiculoDao {
  /**
   * Database handle used for transactions, queries and the invalidation tracker; every method goes
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Reused insert helper whose statement is INSERT OR REPLACE, so saving a row that collides on a
   * key or unique constraint replaces the old row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTbSituacaoVeiculo;

  /**
   * Shared delete statement; each acquire must be paired with a release so the compiled statement
   * can be reused by later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SituacaoVeiculoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTbSituacaoVeiculo = new EntityInsertionAdapter<TbSituacaoVeiculo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 10 used in bind below, so adding or
        // reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `tb_situacao_veiculo`(`cidadao_fk`,`status_licenciamento`,`licenciamento_status`,`obs`,`placa`,`renavam`,`tipo_veiculo`,`ano_ultimo_licenciamento`,`mes_ultimo_licenciamento`,`sync_date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbSituacaoVeiculo value) {
        if (value.getCidadaoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCidadaoId());
        }
        // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0, and null
        // stays NULL, so all three states survive a save and a read.
        final Integer _tmp;
        if (value.getStatusLicenciamento() == null) {
          _tmp = null;
        } else {
          _tmp = value.getStatusLicenciamento() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getLicenciamentoStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLicenciamentoStatus());
        }
        if (value.getObs() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObs());
        }
        if (value.getPlaca() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlaca());
        }
        if (value.getRenavam() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRenavam());
        }
        if (value.getTipoVeiculo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTipoVeiculo());
        }
        // Year and month are primitives with no null check, so these two columns always receive a
        // number.
        stmt.bindLong(8, value.getAnoUltimoLicenciamento());
        stmt.bindLong(9, value.getMesUltimoLicenciamento());
        // sync_date is a nullable Long; a null value is written as SQL NULL.
        if (value.getSync() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSync());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_situacao_veiculo WHERE cidadao_fk = ?";
        return _query;
      }
    };
  }

  @Override
  public long save(TbSituacaoVeiculo tbSituacaoVeiculo) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTbSituacaoVeiculo.insertAndReturnId(tbSituacaoVeiculo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String cidadaoId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (cidadaoId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, cidadaoId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, inside finally, so the shared statement is handed
      // back even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<TbSituacaoVeiculo> getListaSituacaoVeiculo(String cidadaoId) {
    final String _sql = "SELECT * FROM tb_situacao_veiculo WHERE cidadao_fk = ?";
    // The pooled query object stays bound for the life of the LiveData, because compute may run
    // many times against the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cidadaoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cidadaoId);
    }
    return new ComputableLiveData<TbSituacaoVeiculo>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected TbSituacaoVeiculo compute() {
        // The observer is created and registered only on the first compute. Because it is added as
        // a weak observer, the tracker can drop it once nothing else references it. Each change to
        // the table calls invalidate, which schedules compute again so the LiveData receives the
        // new row.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tb_situacao_veiculo") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Every compute opens a new cursor on the same bound statement and closes it in finally.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name, so the read throws if the table lacks any of
          // these columns.
          final int _cursorIndexOfCidadaoId = _cursor.getColumnIndexOrThrow("cidadao_fk");
          final int _cursorIndexOfStatusLicenciamento = _cursor.getColumnIndexOrThrow("status_licenciamento");
          final int _cursorIndexOfLicenciamentoStatus = _cursor.getColumnIndexOrThrow("licenciamento_status");
          final int _cursorIndexOfObs = _cursor.getColumnIndexOrThrow("obs");
          final int _cursorIndexOfPlaca = _cursor.getColumnIndexOrThrow("placa");
          final int _cursorIndexOfRenavam = _cursor.getColumnIndexOrThrow("renavam");
          final int _cursorIndexOfTipoVeiculo = _cursor.getColumnIndexOrThrow("tipo_veiculo");
          final int _cursorIndexOfAnoUltimoLicenciamento = _cursor.getColumnIndexOrThrow("ano_ultimo_licenciamento");
          final int _cursorIndexOfMesUltimoLicenciamento = _cursor.getColumnIndexOrThrow("mes_ultimo_licenciamento");
          final int _cursorIndexOfSyncDate = _cursor.getColumnIndexOrThrow("sync_date");
          final TbSituacaoVeiculo _result;
          // moveToFirst returns false on an empty result, which makes the emitted value null.
          if(_cursor.moveToFirst()) {
            final String _tmpCidadaoId;
            _tmpCidadaoId = _cursor.getString(_cursorIndexOfCidadaoId);
            final Boolean _tmpStatusLicenciamento;
            final Integer _tmp;
            // This reverses the write mapping: NULL gives a null Boolean, 0 gives false, and any
            // other integer, for example 2, gives true.
            if (_cursor.isNull(_cursorIndexOfStatusLicenciamento)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfStatusLicenciamento);
            }
            if (_tmp == null) {
              _tmpStatusLicenciamento = null;
            } else {
              _tmpStatusLicenciamento = _tmp != 0;
            }
            final String _tmpLicenciamentoStatus;
            _tmpLicenciamentoStatus = _cursor.getString(_cursorIndexOfLicenciamentoStatus);
            final String _tmpObs;
            _tmpObs = _cursor.getString(_cursorIndexOfObs);
            final String _tmpPlaca;
            _tmpPlaca = _cursor.getString(_cursorIndexOfPlaca);
            final String _tmpRenavam;
            _tmpRenavam = _cursor.getString(_cursorIndexOfRenavam);
            final String _tmpTipoVeiculo;
            _tmpTipoVeiculo = _cursor.getString(_cursorIndexOfTipoVeiculo);
            final int _tmpAnoUltimoLicenciamento;
            _tmpAnoUltimoLicenciamento = _cursor.getInt(_cursorIndexOfAnoUltimoLicenciamento);
            final int _tmpMesUltimoLicenciamento;
            _tmpMesUltimoLicenciamento = _cursor.getInt(_cursorIndexOfMesUltimoLicenciamento);
            final Long _tmpSync;
            // sync_date is checked for NULL first, so a missing date stays null instead of
            // becoming a number.
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmpSync = null;
            } else {
              _tmpSync = _cursor.getLong(_cursorIndexOfSyncDate);
            }
            // The values are passed to the constructor by position in column order.
            _result = new TbSituacaoVeiculo(_tmpCidadaoId,_tmpStatusLicenciamento,_tmpLicenciamentoStatus,_tmpObs,_tmpPlaca,_tmpRenavam,_tmpTipoVeiculo,_tmpAnoUltimoLicenciamento,_tmpMesUltimoLicenciamento,_tmpSync);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public TbSituacaoVeiculo getListaSituacaoVeiculoSync(String cidadaoId) {
    final String _sql = "SELECT * FROM tb_situacao_veiculo WHERE cidadao_fk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cidadaoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cidadaoId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCidadaoId = _cursor.getColumnIndexOrThrow("cidadao_fk");
      final int _cursorIndexOfStatusLicenciamento = _cursor.getColumnIndexOrThrow("status_licenciamento");
      final int _cursorIndexOfLicenciamentoStatus = _cursor.getColumnIndexOrThrow("licenciamento_status");
      final int _cursorIndexOfObs = _cursor.getColumnIndexOrThrow("obs");
      final int _cursorIndexOfPlaca = _cursor.getColumnIndexOrThrow("placa");
      final int _cursorIndexOfRenavam = _cursor.getColumnIndexOrThrow("renavam");
      final int _cursorIndexOfTipoVeiculo = _cursor.getColumnIndexOrThrow("tipo_veiculo");
      final int _cursorIndexOfAnoUltimoLicenciamento = _cursor.getColumnIndexOrThrow("ano_ultimo_licenciamento");
      final int _cursorIndexOfMesUltimoLicenciamento = _cursor.getColumnIndexOrThrow("mes_ultimo_licenciamento");
      final int _cursorIndexOfSyncDate = _cursor.getColumnIndexOrThrow("sync_date");
      final TbSituacaoVeiculo _result;
      if(_cursor.moveToFirst()) {
        final String _tmpCidadaoId;
        _tmpCidadaoId = _cursor.getString(_cursorIndexOfCidadaoId);
        final Boolean _tmpStatusLicenciamento;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatusLicenciamento)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatusLicenciamento);
        }
        if (_tmp == null) {
          _tmpStatusLicenciamento = null;
        } else {
          _tmpStatusLicenciamento = _tmp != 0;
        }
        final String _tmpLicenciamentoStatus;
        _tmpLicenciamentoStatus = _cursor.getString(_cursorIndexOfLicenciamentoStatus);
        final String _tmpObs;
        _tmpObs = _cursor.getString(_cursorIndexOfObs);
        final String _tmpPlaca;
        _tmpPlaca = _cursor.getString(_cursorIndexOfPlaca);
        final String _tmpRenavam;
        _tmpRenavam = _cursor.getString(_cursorIndexOfRenavam);
        final String _tmpTipoVeiculo;
        _tmpTipoVeiculo = _cursor.getString(_cursorIndexOfTipoVeiculo);
        final int _tmpAnoUltimoLicenciamento;
        _tmpAnoUltimoLicenciamento = _cursor.getInt(_cursorIndexOfAnoUltimoLicenciamento);
        final int _tmpMesUltimoLicenciamento;
        _tmpMesUltimoLicenciamento = _cursor.getInt(_cursorIndexOfMesUltimoLicenciamento);
        final Long _tmpSync;
        if (_cursor.isNull(_cursorIndexOfSyncDate)) {
          _tmpSync = null;
        } else {
          _tmpSync = _cursor.getLong(_cursorIndexOfSyncDate);
        }
        _result = new TbSituacaoVeiculo(_tmpCidadaoId,_tmpStatusLicenciamento,_tmpLicenciamentoStatus,_tmpObs,_tmpPlaca,_tmpRenavam,_tmpTipoVeiculo,_tmpAnoUltimoLicenciamento,_tmpMesUltimoLicenciamento,_tmpSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to the shared pool, so it must not be used after this
      // method returns.
      _statement.release();
    }
  }
}
