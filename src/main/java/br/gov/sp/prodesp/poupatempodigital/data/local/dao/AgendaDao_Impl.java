/*
 * Implements AgendaDao over a Room database for the tb_agenda table. It can insert or replace a
 * row, update a row by its primary key, clear the table, and observe the first row as LiveData.
 * The constructor builds three reusable statement holders tied to the shared database. Each write
 * method wraps its statement in a transaction that commits only if the statement completes without
 * throwing. The read path registers an invalidation observer on tb_agenda, so every change to that
 * table re-runs the query and pushes a fresh TbAgenda, or null when the table is empty, to
 * observers.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.gov.sp.prodesp.poupatempodigital.data.local.TbAgenda;

import java.util.Set;

@SuppressWarnings("unchecked")
public final class AgendaDao_Impl implements AgendaDao {
  /**
   * Database shared by every method; it supplies transactions, the query executor and the
   * invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Binds a TbAgenda to the INSERT OR REPLACE statement that save runs.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTbAgenda;

  /**
   * Binds a TbAgenda to the UPDATE statement that update runs; the entity id is bound twice, once
   * as the new value and once in the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTbAgenda;

  /**
   * Holder for the DELETE statement; every acquire must be paired with a release so the compiled
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AgendaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTbAgenda = new EntityInsertionAdapter<TbAgenda>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds a zero id as NULL, which lets SQLite assign the key for an integer
        // primary key column. Any other id, for example 5, replaces an existing row whose key is
        // 5.
        return "INSERT OR REPLACE INTO `tb_agenda`(`id_agenda_pk`,`id_orgao`,`nome_orgao`,`id_local`,`nome_local`,`id_servico`,`nome_servico`,`protocolo`,`endereco`,`dataAgenda`,`horaAgenda`,`canalEvento`,`horario`,`ficha_guia`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbAgenda value) {
        // Parameter indexes 1 to 14 follow the column order in the query above; reordering one
        // without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdOrgao());
        // Each nullable object field is checked first, so a null is written as SQL NULL instead of
        // being passed to bindString.
        if (value.getNomeOrgao() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNomeOrgao());
        }
        stmt.bindLong(4, value.getIdLocal());
        if (value.getNomeLocal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNomeLocal());
        }
        // idServico is a boxed Long, so it can be null and is then stored as NULL; idOrgao and
        // idLocal are primitives and are always bound as numbers.
        if (value.getIdServico() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIdServico());
        }
        if (value.getNomeServico() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNomeServico());
        }
        if (value.getProtocolo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProtocolo());
        }
        if (value.getEndereco() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEndereco());
        }
        if (value.getDataAgenda() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDataAgenda());
        }
        if (value.getHoraAgenda() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHoraAgenda());
        }
        if (value.getCanalEvento() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCanalEvento());
        }
        if (value.getHorario() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHorario());
        }
        // ficha_guia comes from a primitive long with no null check, so it is always stored as a
        // number.
        stmt.bindLong(14, value.getFichaGuia());
      }
    };
    this.__updateAdapterOfTbAgenda = new EntityDeletionOrUpdateAdapter<TbAgenda>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict, OR ABORT makes the statement fail instead of replacing rows.
        // The WHERE clause matches on the entity's own id, so an id with no row changes nothing.
        return "UPDATE OR ABORT `tb_agenda` SET `id_agenda_pk` = ?,`id_orgao` = ?,`nome_orgao` = ?,`id_local` = ?,`nome_local` = ?,`id_servico` = ?,`nome_servico` = ?,`protocolo` = ?,`endereco` = ?,`dataAgenda` = ?,`horaAgenda` = ?,`canalEvento` = ?,`horario` = ?,`ficha_guia` = ? WHERE `id_agenda_pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbAgenda value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdOrgao());
        if (value.getNomeOrgao() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNomeOrgao());
        }
        stmt.bindLong(4, value.getIdLocal());
        if (value.getNomeLocal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNomeLocal());
        }
        if (value.getIdServico() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIdServico());
        }
        if (value.getNomeServico() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNomeServico());
        }
        if (value.getProtocolo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProtocolo());
        }
        if (value.getEndereco() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEndereco());
        }
        if (value.getDataAgenda() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDataAgenda());
        }
        if (value.getHoraAgenda() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHoraAgenda());
        }
        if (value.getCanalEvento() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCanalEvento());
        }
        if (value.getHorario() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHorario());
        }
        stmt.bindLong(14, value.getFichaGuia());
        // Parameter 15 feeds the WHERE clause. With id 7, the row keyed 7 is overwritten, and its
        // id column is set to the same 7.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM tb_agenda";
        return _query;
      }
    };
  }

  @Override
  public long save(final TbAgenda tbAgenda) {
    // setTransactionSuccessful is reached only if the insert did not throw; otherwise
    // endTransaction in the finally block rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfTbAgenda.insertAndReturnId(tbAgenda);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TbAgenda tbAgenda) {
    __db.beginTransaction();
    try {
      // Runs the UPDATE with this entity's bindings; the affected-row count is not passed back to
      // the caller.
      __updateAdapterOfTbAgenda.handle(tbAgenda);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so the shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<TbAgenda> getAgenda() {
    // LIMIT 1 reads a single row; there is no ORDER BY, so if several rows exist, which one is
    // returned is not fixed.
    final String _sql = "SELECT * FROM tb_agenda LIMIT 1";
    // The query takes zero parameters. The query object lives as long as the LiveData and is
    // released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor, not on the caller's thread.
    return new ComputableLiveData<TbAgenda>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected TbAgenda compute() {
        // The observer is created on the first compute and registered once. The tracker holds it
        // weakly, so this field keeps it alive as long as the LiveData exists.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tb_agenda") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to tb_agenda marks the data stale, which makes compute run again and
              // post the new row.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so a missing column throws instead of reading from a
          // wrong index.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id_agenda_pk");
          final int _cursorIndexOfIdOrgao = _cursor.getColumnIndexOrThrow("id_orgao");
          final int _cursorIndexOfNomeOrgao = _cursor.getColumnIndexOrThrow("nome_orgao");
          final int _cursorIndexOfIdLocal = _cursor.getColumnIndexOrThrow("id_local");
          final int _cursorIndexOfNomeLocal = _cursor.getColumnIndexOrThrow("nome_local");
          final int _cursorIndexOfIdServico = _cursor.getColumnIndexOrThrow("id_servico");
          final int _cursorIndexOfNomeServico = _cursor.getColumnIndexOrThrow("nome_servico");
          final int _cursorIndexOfProtocolo = _cursor.getColumnIndexOrThrow("protocolo");
          final int _cursorIndexOfEndereco = _cursor.getColumnIndexOrThrow("endereco");
          final int _cursorIndexOfDataAgenda = _cursor.getColumnIndexOrThrow("dataAgenda");
          final int _cursorIndexOfHoraAgenda = _cursor.getColumnIndexOrThrow("horaAgenda");
          final int _cursorIndexOfCanalEvento = _cursor.getColumnIndexOrThrow("canalEvento");
          final int _cursorIndexOfHorario = _cursor.getColumnIndexOrThrow("horario");
          final int _cursorIndexOfFichaGuia = _cursor.getColumnIndexOrThrow("ficha_guia");
          final TbAgenda _result;
          // An empty table yields null, which observers must handle.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpIdOrgao;
            _tmpIdOrgao = _cursor.getLong(_cursorIndexOfIdOrgao);
            final String _tmpNomeOrgao;
            _tmpNomeOrgao = _cursor.getString(_cursorIndexOfNomeOrgao);
            final long _tmpIdLocal;
            _tmpIdLocal = _cursor.getLong(_cursorIndexOfIdLocal);
            final String _tmpNomeLocal;
            _tmpNomeLocal = _cursor.getString(_cursorIndexOfNomeLocal);
            final Long _tmpIdServico;
            // A NULL id_servico is kept as a null Long instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfIdServico)) {
              _tmpIdServico = null;
            } else {
              _tmpIdServico = _cursor.getLong(_cursorIndexOfIdServico);
            }
            final String _tmpNomeServico;
            _tmpNomeServico = _cursor.getString(_cursorIndexOfNomeServico);
            final String _tmpProtocolo;
            _tmpProtocolo = _cursor.getString(_cursorIndexOfProtocolo);
            final String _tmpEndereco;
            _tmpEndereco = _cursor.getString(_cursorIndexOfEndereco);
            final String _tmpDataAgenda;
            _tmpDataAgenda = _cursor.getString(_cursorIndexOfDataAgenda);
            final String _tmpHoraAgenda;
            _tmpHoraAgenda = _cursor.getString(_cursorIndexOfHoraAgenda);
            final String _tmpCanalEvento;
            _tmpCanalEvento = _cursor.getString(_cursorIndexOfCanalEvento);
            final String _tmpHorario;
            _tmpHorario = _cursor.getString(_cursorIndexOfHorario);
            final long _tmpFichaGuia;
            _tmpFichaGuia = _cursor.getLong(_cursorIndexOfFichaGuia);
            _result = new TbAgenda(_tmpId,_tmpIdOrgao,_tmpNomeOrgao,_tmpIdLocal,_tmpNomeLocal,_tmpIdServico,_tmpNomeServico,_tmpProtocolo,_tmpEndereco,_tmpDataAgenda,_tmpHoraAgenda,_tmpCanalEvento,_tmpHorario,_tmpFichaGuia);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws.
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
}
