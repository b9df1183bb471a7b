/*
 * Stores and reads air-quality rows of the tb_qualidade_ar table, keyed by cidadao_fk, through the
 * RoomDatabase passed to the constructor. Writes use a prebuilt INSERT OR REPLACE adapter and a
 * shared DELETE statement, and each runs in its own transaction. Reads run the same SELECT in two
 * ways: getListaAr wraps it in LiveData that re-queries whenever the table is invalidated, and
 * getListaArSync queries once on the calling thread. Both reads map only the first matching row to
 * a TbQualidadeAr and return null when no row matches.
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

import br.gov.sp.prodesp.poupatempodigital.data.local.TbQualidadeAr;

import java.util.Set;

public final class QualidadeArDao_Impl implements QualidadeArDao {
  /**
   * Every statement and transaction in this class runs against this database. It also supplies the
   * query executor and the invalidation tracker that getListaAr uses.
   */
  private final RoomDatabase __db;

  /**
   * Reused insert helper. Its bind method fills the twelve placeholders in the same order as the
   * column list in its query.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTbQualidadeAr;

  /**
   * Shared compiled DELETE statement. Each acquire must be paired with a release so the statement
   * can be lent out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public QualidadeArDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTbQualidadeAr = new EntityInsertionAdapter<TbQualidadeAr>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that collides with an existing one on a unique or primary
        // key replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `tb_qualidade_ar`(`cidadao_fk`,`id`,`nome`,`nivelIndice`,`latitude`,`longitude`,`Proteger_Saude`,`Efeito_Saude`,`DZona`,`DATA`,`POLUENTE`,`sync_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbQualidadeAr value) {
        // Placeholder numbers are 1-based and follow the column list, so cidadao_fk is 1, id is 2
        // and sync_date is 12. Each nullable getter is checked first so that a null field is
        // stored as SQL NULL. For example, a null getNivelIndice() puts NULL in slot 4, and the
        // readers turn that back into a null Integer rather than 0.
        if (value.getCidadaoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCidadaoId());
        }
        // id is bound with no null check, unlike the other columns.
        stmt.bindLong(2, value.getId());
        if (value.getNome() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNome());
        }
        if (value.getNivelIndice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNivelIndice());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          // Latitude and longitude are written as doubles, but both readers read them back with
          // getFloat into a Float.
          stmt.bindDouble(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLongitude());
        }
        if (value.getProteger_Saude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProteger_Saude());
        }
        if (value.getEfeito_Saude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEfeito_Saude());
        }
        if (value.getDZona() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDZona());
        }
        if (value.getDATA() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDATA());
        }
        if (value.getPOLUENTE() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPOLUENTE());
        }
        if (value.getSync() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSync());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_qualidade_ar WHERE cidadao_fk = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row inside a transaction and returns the row id that the insert
   * reports. setTransactionSuccessful runs only after the insert succeeds, so if the insert
   * throws, endTransaction rolls the transaction back.
   */
  @Override
  public long save(final TbQualidadeAr e) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTbQualidadeAr.insertAndReturnId(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose cidadao_fk equals cidadaoId. A null argument binds NULL, and because
   * cidadao_fk = NULL is never true in SQL, that call deletes nothing.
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
      // The statement goes back to the shared pool in finally, after the transaction ends, so it
      // is released even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns LiveData that holds the first row with cidadao_fk = id, or null when there is none.
   * The bound query is kept for as long as the LiveData lives and is rerun on the database query
   * executor each time the table changes.
   */
  @Override
  public LiveData<TbQualidadeAr> getListaAr(final String id) {
    final String _sql = "SELECT * FROM tb_qualidade_ar where cidadao_fk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return new ComputableLiveData<TbQualidadeAr>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected TbQualidadeAr compute() {
        // The observer is built only on the first compute, so later recomputations do not register
        // it again. The tracker holds it weakly, so this field is what keeps it reachable while
        // the LiveData exists.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tb_qualidade_ar") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate makes ComputableLiveData run compute again, which re-queries the table
              // and publishes the fresh row.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks a column,
          // so a schema mismatch fails here instead of producing wrong values.
          final int _cursorIndexOfCidadaoId = _cursor.getColumnIndexOrThrow("cidadao_fk");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("nome");
          final int _cursorIndexOfNivelIndice = _cursor.getColumnIndexOrThrow("nivelIndice");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfProtegerSaude = _cursor.getColumnIndexOrThrow("Proteger_Saude");
          final int _cursorIndexOfEfeitoSaude = _cursor.getColumnIndexOrThrow("Efeito_Saude");
          final int _cursorIndexOfDZona = _cursor.getColumnIndexOrThrow("DZona");
          final int _cursorIndexOfDATA = _cursor.getColumnIndexOrThrow("DATA");
          final int _cursorIndexOfPOLUENTE = _cursor.getColumnIndexOrThrow("POLUENTE");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync_date");
          final TbQualidadeAr _result;
          // Only the first row is mapped, and any further rows with the same cidadao_fk are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpCidadaoId;
            _tmpCidadaoId = _cursor.getString(_cursorIndexOfCidadaoId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNome;
            _tmpNome = _cursor.getString(_cursorIndexOfNome);
            final Integer _tmpNivelIndice;
            // The isNull checks on the boxed numeric columns keep an absent value as null instead
            // of reading it as a number.
            if (_cursor.isNull(_cursorIndexOfNivelIndice)) {
              _tmpNivelIndice = null;
            } else {
              _tmpNivelIndice = _cursor.getInt(_cursorIndexOfNivelIndice);
            }
            final Float _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
            }
            final Float _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
            }
            final String _tmpProteger_Saude;
            _tmpProteger_Saude = _cursor.getString(_cursorIndexOfProtegerSaude);
            final String _tmpEfeito_Saude;
            _tmpEfeito_Saude = _cursor.getString(_cursorIndexOfEfeitoSaude);
            final String _tmpDZona;
            _tmpDZona = _cursor.getString(_cursorIndexOfDZona);
            final String _tmpDATA;
            _tmpDATA = _cursor.getString(_cursorIndexOfDATA);
            final String _tmpPOLUENTE;
            _tmpPOLUENTE = _cursor.getString(_cursorIndexOfPOLUENTE);
            final Long _tmpSync;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmpSync = null;
            } else {
              _tmpSync = _cursor.getLong(_cursorIndexOfSync);
            }
            _result = new TbQualidadeAr(_tmpCidadaoId,_tmpId,_tmpNome,_tmpNivelIndice,_tmpLatitude,_tmpLongitude,_tmpProteger_Saude,_tmpEfeito_Saude,_tmpDZona,_tmpDATA,_tmpPOLUENTE,_tmpSync);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this object is finalized, not at the end of compute,
      // because every invalidation reruns the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs the same query and mapping as getListaAr, but only once, on the calling thread, and with
   * no observer. A null id matches no row and so returns null.
   */
  @Override
  public TbQualidadeAr getListaArSync(final String id) {
    final String _sql = "SELECT * FROM tb_qualidade_ar where cidadao_fk = ?";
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
      final int _cursorIndexOfNivelIndice = _cursor.getColumnIndexOrThrow("nivelIndice");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfProtegerSaude = _cursor.getColumnIndexOrThrow("Proteger_Saude");
      final int _cursorIndexOfEfeitoSaude = _cursor.getColumnIndexOrThrow("Efeito_Saude");
      final int _cursorIndexOfDZona = _cursor.getColumnIndexOrThrow("DZona");
      final int _cursorIndexOfDATA = _cursor.getColumnIndexOrThrow("DATA");
      final int _cursorIndexOfPOLUENTE = _cursor.getColumnIndexOrThrow("POLUENTE");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync_date");
      final TbQualidadeAr _result;
      if(_cursor.moveToFirst()) {
        final String _tmpCidadaoId;
        _tmpCidadaoId = _cursor.getString(_cursorIndexOfCidadaoId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNome;
        _tmpNome = _cursor.getString(_cursorIndexOfNome);
        final Integer _tmpNivelIndice;
        if (_cursor.isNull(_cursorIndexOfNivelIndice)) {
          _tmpNivelIndice = null;
        } else {
          _tmpNivelIndice = _cursor.getInt(_cursorIndexOfNivelIndice);
        }
        final Float _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        }
        final Float _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        }
        final String _tmpProteger_Saude;
        _tmpProteger_Saude = _cursor.getString(_cursorIndexOfProtegerSaude);
        final String _tmpEfeito_Saude;
        _tmpEfeito_Saude = _cursor.getString(_cursorIndexOfEfeitoSaude);
        final String _tmpDZona;
        _tmpDZona = _cursor.getString(_cursorIndexOfDZona);
        final String _tmpDATA;
        _tmpDATA = _cursor.getString(_cursorIndexOfDATA);
        final String _tmpPOLUENTE;
        _tmpPOLUENTE = _cursor.getString(_cursorIndexOfPOLUENTE);
        final Long _tmpSync;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _tmpSync = null;
        } else {
          _tmpSync = _cursor.getLong(_cursorIndexOfSync);
        }
        _result = new TbQualidadeAr(_tmpCidadaoId,_tmpId,_tmpNome,_tmpNivelIndice,_tmpLatitude,_tmpLongitude,_tmpProteger_Saude,_tmpEfeito_Saude,_tmpDZona,_tmpDATA,_tmpPOLUENTE,_tmpSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the statement is released as soon as the cursor closes, because nothing reuses it.
      _statement.release();
    }
  }
}
