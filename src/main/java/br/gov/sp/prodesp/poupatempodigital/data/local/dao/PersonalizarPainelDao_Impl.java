/*
 * Saves, updates and lists tb_personalizar_painel rows, each holding cidadao_fk, descricao_id,
 * descricao and a nullable selecionado flag. The flag is a Boolean in TbPersonalizarPainel but an
 * integer in SQLite: true is stored as 1, false as 0 and null as NULL, and on read any nonzero
 * value maps back to true. save and update each run in their own transaction, and update returns
 * how many rows the shared UPDATE statement changed. getListaPersonalizar reads synchronously on
 * the calling thread and returns every row for one cidadao_fk.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.gov.sp.prodesp.poupatempodigital.data.local.TbPersonalizarPainel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalizarPainelDao_Impl implements PersonalizarPainelDao {
  private final RoomDatabase __db;

  // Binds cidadao_fk, descricao_id, descricao and selecionado in that order. Its OR REPLACE clause
  // swaps a conflicting row for the new one.
  private final EntityInsertionAdapter<TbPersonalizarPainel> __insertionAdapterOfTbPersonalizarPainel;

  // Holds a shared prepared UPDATE statement rather than an entity adapter. It sets selecionado
  // for the rows that match both descricao_id and cidadao_fk.
  private final SharedSQLiteStatement __updateAdapterOfTbPersonalizarPainel;

  public PersonalizarPainelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTbPersonalizarPainel = new EntityInsertionAdapter<TbPersonalizarPainel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_personalizar_painel`(`cidadao_fk`,`descricao_id`,`descricao`,`selecionado`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbPersonalizarPainel value) {
        if (value.getCidadaoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCidadaoId());
        }
        if (value.getDescricaoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescricaoId());
        }
        if (value.getDescricao() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescricao());
        }
        // Converts the Boolean to an integer: Boolean.TRUE binds 1 and Boolean.FALSE binds 0. A
        // null flag binds SQL NULL rather than defaulting to false.
        final Integer _tmp;
        if (value.getSelecionado() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSelecionado() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__updateAdapterOfTbPersonalizarPainel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_personalizar_painel SET selecionado = ? WHERE descricao_id = ? AND cidadao_fk = ?";
        return _query;
      }
    };
  }

  @Override
  public long save(final TbPersonalizarPainel tbPersonalizarPainel) {
    __db.beginTransaction();
    try {
      // Committed only when the insert does not throw, otherwise endTransaction rolls it back. The
      // result is the new row id.
      final long _result = __insertionAdapterOfTbPersonalizarPainel.insertAndReturnId(tbPersonalizarPainel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final int selecionado, final String descricaoId, final String cidadaoId) {
    final SupportSQLiteStatement _stmt = __updateAdapterOfTbPersonalizarPainel.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, selecionado);
      _argIndex = 2;
      // A null descricaoId or cidadaoId binds NULL, which matches no row, so the update returns 0.
      if (descricaoId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, descricaoId);
      }
      _argIndex = 3;
      if (cidadaoId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, cidadaoId);
      }
      // The count of changed rows: for example, 1 when exactly one matching descricao_id and
      // cidadao_fk pair exists, and 0 when none does.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the next call can reuse the statement.
      __updateAdapterOfTbPersonalizarPainel.release(_stmt);
    }
  }

  @Override
  public List<TbPersonalizarPainel> getListaPersonalizar(final String cidadaoId) {
    final String _sql = "SELECT * FROM tb_personalizar_painel WHERE cidadao_fk = ?";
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
      final int _cursorIndexOfDescricaoId = _cursor.getColumnIndexOrThrow("descricao_id");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("descricao");
      final int _cursorIndexOfSelecionado = _cursor.getColumnIndexOrThrow("selecionado");
      // Sized to the row count up front. An empty result yields an empty list, never null.
      final List<TbPersonalizarPainel> _result = new ArrayList<TbPersonalizarPainel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TbPersonalizarPainel _item;
        final String _tmpCidadaoId;
        _tmpCidadaoId = _cursor.getString(_cursorIndexOfCidadaoId);
        final String _tmpDescricaoId;
        _tmpDescricaoId = _cursor.getString(_cursorIndexOfDescricaoId);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        final Boolean _tmpSelecionado;
        final Integer _tmp;
        // isNull is checked first because getInt would turn NULL into 0, and then an unset flag
        // could not be told apart from false.
        if (_cursor.isNull(_cursorIndexOfSelecionado)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSelecionado);
        }
        if (_tmp == null) {
          _tmpSelecionado = null;
        } else {
          // Any nonzero stored value, such as 1 or 2, reads back as true.
          _tmpSelecionado = _tmp != 0;
        }
        _item = new TbPersonalizarPainel(_tmpCidadaoId,_tmpDescricaoId,_tmpDescricao,_tmpSelecionado);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
