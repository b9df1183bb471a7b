/*
 * Saves and lists RG status rows in tb_statusrg for a citizen key. save inserts one TbStatusRG
 * inside a transaction using INSERT OR REPLACE. getStatus returns every row whose cidadao_fk
 * matches, mapping each one field by field in cursor order.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.gov.sp.prodesp.poupatempodigital.data.local.TbStatusRG;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class StatusRgDao_Impl implements StatusRgDao {
  private final RoomDatabase __db;

  /**
   * Reused insert helper; because the statement is INSERT OR REPLACE, a row colliding on a key or
   * unique constraint replaces the earlier one.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTbStatusRG;

  public StatusRgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTbStatusRG = new EntityInsertionAdapter<TbStatusRG>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes 1 to 4: cidadao_fk, codigo, nome, data.
        return "INSERT OR REPLACE INTO `tb_statusrg`(`cidadao_fk`,`codigo`,`nome`,`data`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbStatusRG value) {
        if (value.getCidadaoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCidadaoId());
        }
        if (value.getCodigo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodigo());
        }
        if (value.getNome() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNome());
        }
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
      }
    };
  }

  @Override
  public long save(TbStatusRG tbStatusRG) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTbStatusRG.insertAndReturnId(tbStatusRG);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TbStatusRG> getStatus(String cidadaoId) {
    final String _sql = "SELECT * FROM tb_statusrg WHERE cidadao_fk = ?";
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
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("codigo");
      final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("nome");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      // The list is sized from the row count, so it does not need to grow while being filled.
      final List<TbStatusRG> _result = new ArrayList<TbStatusRG>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TbStatusRG _item;
        final String _tmpCidadaoId;
        _tmpCidadaoId = _cursor.getString(_cursorIndexOfCidadaoId);
        final String _tmpCodigo;
        _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        final String _tmpNome;
        _tmpNome = _cursor.getString(_cursorIndexOfNome);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item = new TbStatusRG(_tmpCidadaoId,_tmpCodigo,_tmpNome,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to the pool only after the cursor is closed.
      _statement.release();
    }
  }
}
