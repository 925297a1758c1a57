/*
 * Applies one member through the DAO's update adapter inside a database transaction and returns
 * Unit, so Kotlin callers can run it as a Callable.
 */
package app.dao2;

import com.evbevo.minor.tcc.model.member.Member;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class MemberRemoveTask implements Callable<Unit> {
  public final Member member;

  public final MemberPerkDao component;

  public MemberRemoveTask(final MemberPerkDao component, final Member member) {
    this.component = component;
    this.member = member;
  }

  @Override
  public Unit call() {
    component.database.assertNotMainThread();
    component.database.beginTransaction();
    try {
      component.memberUpdateAdapter.handle(member);
      component.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // Closes the transaction on every path; a throwing handle call skips
      // setTransactionSuccessful, so the change is not marked successful.
      component.database.endTransaction();
    }
  }
}
