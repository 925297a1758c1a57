/*
 * Inserts one member through the DAO's insertion adapter inside a database transaction and returns
 * the new row id as the Callable result.
 */
package app.dao2;

import com.evbevo.minor.tcc.model.member.Member;

import java.util.concurrent.Callable;

public class MemberLoadTask implements Callable<Long> {
  public final Member member;

  public final MemberPerkDao component;

  public MemberLoadTask(final MemberPerkDao component, final Member member) {
    this.component = component;
    this.member = member;
  }

  @Override
  public Long call() {
    // Fails fast on the main thread, because the insert below is blocking database work.
    component.database.assertNotMainThread();
    component.database.beginTransaction();
    try {
      final long _result = component.memberInsertionAdapter.insertAndReturnId(member);
      component.database.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws, so the transaction is always closed but is only marked
      // successful once the insert has returned.
      component.database.endTransaction();
    }
  }
}
