/*
 * Stores and reads beach-quality rows of the tb_qualidade_praia table, keyed by cidadao_fk,
 * through the RoomDatabase given to the constructor. save runs an INSERT OR REPLACE adapter and
 * delete runs a shared DELETE statement, each in its own transaction. getListaPraia returns
 * LiveData that reruns its SELECT on the query executor whenever the table is invalidated, and
 * getListaPraiaSync runs the same SELECT once on the calling thread. Both map only the first
 * matching row and return null when no row matches.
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

import br.gov.sp.prodesp.poupatempodigital.data.local.TbQualidadePraia;

import java.util.Set;

public final class QualidadePraiaDao_Impl implements QualidadePraiaDao {
  private final RoomDatabase __db;

  /**
   * Insert helper whose bind method fills the nine placeholders in the order of its column list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTbQualidadePraia;

  /**
   * Shared compiled DELETE statement. Each acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public QualidadePraiaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTbQualidadePraia = new EntityInsertionAdapter<TbQualidadePraia>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique or primary key replaces the existing row instead of
        // failing.
        return "INSERT OR REPLACE INTO `tb_qualidade_praia`(`cidadao_fk`,`id`,`nome`,`latitude`,`longitude`,`qualidade`,`municipio`,`id_municipio`,`sync_date`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbQualidadePraia value) {
        // Slot 1 is cidadao_fk, slot 2 is id (a string in this table) and slot 9 is sync_date. The
        // String and Long fields are null-checked and stored as SQL NULL when absent.
        if (value.getCidadaoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCidadaoId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getNome() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNome());
        }
        // latitude, longitude, qualidade and id_municipio are bound directly, with no null check.
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        stmt.bindLong(6, value.getQualidade());
        if (value.getMunicipio() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMunicipio());
        }
        stmt.bindLong(8, value.getIdMunicipio());
        if (value.getSync() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSync());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_qualidade_praia WHERE cidadao_fk = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row in a transaction and returns the row id from the insert. The
   * transaction is marked successful only after the insert, so if the insert throws it is rolled
   * back.
   */
  @Override
  public long save(final TbQualidadePraia e) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTbQualidadePraia.insertAndReturnId(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row for cidadaoId. A null argument binds NULL, which matches no row under SQL's
   * equality rules, so nothing is deleted.
   */
  @Override
  public void delete(final String cidadaoId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      if (cidadaoId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, cidadaoId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, inside finally, so it returns to the pool
      // even on failure.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns LiveData holding the first row for cidadao_fk = id, or null when there is none. The
   * bound statement lives as long as the LiveData, so every recompute reuses it.
   */
  @Override
  public LiveData<TbQualidadePraia> getListaPraia(final String id) {
    final String _sql = "SELECT * FROM tb_qualidade_praia WHERE cidadao_fk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return new ComputableLiveData<TbQualidadePraia>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected TbQualidadePraia compute() {
        // The observer is registered once, on the first compute. The tracker keeps only a weak
        // reference, and this field holds the strong one.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tb_qualidade_praia") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // A change to tb_qualidade_praia triggers compute again, which re-queries and
              // publishes the new row.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCidadaoId = _cursor.getColumnIndexOrThrow("cidadao_fk");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("nome");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfQualidade = _cursor.getColumnIndexOrThrow("qualidade");
          final int _cursorIndexOfMunicipio = _cursor.getColumnIndexOrThrow("municipio");
          final int _cursorIndexOfIdMunicipio = _cursor.getColumnIndexOrThrow("id_municipio");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync_date");
          final TbQualidadePraia _result;
          // Only the first row is mapped, and any later rows for the same cidadao_fk are skipped.
          if(_cursor.moveToFirst()) {
            final String _tmpCidadaoId;
            _tmpCidadaoId = _cursor.getString(_cursorIndexOfCidadaoId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpNome;
            _tmpNome = _cursor.getString(_cursorIndexOfNome);
            // These primitive columns are read without an isNull check. Only sync_date is checked,
            // so it can come back as null.
            final float _tmpLatitude;
            _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
            final float _tmpLongitude;
            _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
            final int _tmpQualidade;
            _tmpQualidade = _cursor.getInt(_cursorIndexOfQualidade);
            final String _tmpMunicipio;
            _tmpMunicipio = _cursor.getString(_cursorIndexOfMunicipio);
            final int _tmpIdMunicipio;
            _tmpIdMunicipio = _cursor.getInt(_cursorIndexOfIdMunicipio);
            final Long _tmpSync;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmpSync = null;
            } else {
              _tmpSync = _cursor.getLong(_cursorIndexOfSync);
            }
            _result = new TbQualidadePraia(_tmpCidadaoId,_tmpId,_tmpNome,_tmpLatitude,_tmpLongitude,_tmpQualidade,_tmpMunicipio,_tmpIdMunicipio,_tmpSync);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the statement here instead of in compute keeps it bound for every rerun of the
      // query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs the same query and mapping as getListaPraia, but once, on the caller's thread, with no
   * invalidation tracking.
   */
  @Override
  public TbQualidadePraia getListaPraiaSync(final String id) {
    final String _sql = "SELECT * FROM tb_qualidade_praia WHERE cidadao_fk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCidadaoId = _cursor.getColumnIndexOrThrow("cidadao_fk");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("nome");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfQualidade = _cursor.getColumnIndexOrThrow("qualidade");
      final int _cursorIndexOfMunicipio = _cursor.getColumnIndexOrThrow("municipio");
      final int _cursorIndexOfIdMunicipio = _cursor.getColumnIndexOrThrow("id_municipio");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync_date");
      final TbQualidadePraia _result;
      if(_cursor.moveToFirst()) {
        final String _tmpCidadaoId;
        _tmpCidadaoId = _cursor.getString(_cursorIndexOfCidadaoId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpNome;
        _tmpNome = _cursor.getString(_cursorIndexOfNome);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        final int _tmpQualidade;
        _tmpQualidade = _cursor.getInt(_cursorIndexOfQualidade);
        final String _tmpMunicipio;
        _tmpMunicipio = _cursor.getString(_cursorIndexOfMunicipio);
        final int _tmpIdMunicipio;
        _tmpIdMunicipio = _cursor.getInt(_cursorIndexOfIdMunicipio);
        final Long _tmpSync;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _tmpSync = null;
        } else {
          _tmpSync = _cursor.getLong(_cursorIndexOfSync);
        }
        _result = new TbQualidadePraia(_tmpCidadaoId,_tmpId,_tmpNome,_tmpLatitude,_tmpLongitude,_tmpQualidade,_tmpMunicipio,_tmpIdMunicipio,_tmpSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released straight after the cursor closes, because this method does not
      // reuse it.
      _statement.release();
    }
  }
}
