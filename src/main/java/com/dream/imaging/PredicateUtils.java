/*
 * Static helpers for raw androidx Predicates: evaluation routines, one of which
 * NegatedPredicate.test calls, and factories that build And, Or, Negated, IsNull and IsEqual
 * predicate objects.
 */
package com.dream.imaging;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class PredicateUtils {

    public static boolean testAnd(Predicate a, Predicate b, Object o) {
        // Short-circuits: b is never tested once a returns false.
        return a.test(o) && b.test(o);
    }

    public static boolean testOr(Predicate a, Predicate b, Object o) {
        // Short-circuits: b is skipped once a returns true.
        return a.test(o) || b.test(o);
    }

    public static boolean testNegated(Predicate sub, Object o) {
        return !sub.test(o);
    }

    public static boolean testEquals(Object target, Object o) {
        // Throws NullPointerException when target is null, while o may be null.
        return target.equals(o);
    }

    public static boolean testNull(Object target) {
        return Objects.isNull(target);
    }

    @SuppressLint("MissingNullability")
    public static Predicate negatePredicate(Predicate sub) {
        return new NegatedPredicate(sub);
    }

    @SuppressLint("MissingNullability")
    public static Predicate orPredicate(Predicate predicate, @SuppressLint("MissingNullability") Predicate other) {
        // Only other is checked, so a null other fails here rather than at test time, and
        // predicate is stored as given.
        Objects.requireNonNull(other);
        return new OrPredicate(predicate, other);
    }

    @SuppressLint("MissingNullability")
    public static Predicate andPredicate(Predicate predicate, @SuppressLint("MissingNullability") Predicate other) {
        // Same rule as orPredicate: other must be non-null, and predicate is not checked.
        Objects.requireNonNull(other);
        return new AndPredicate(predicate, other);
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> isEqual(@SuppressLint("MissingNullability") Object obj) {
        // A null obj selects IsNullPredicate, and any other value is captured in IsEqualPredicate.
        return (obj == null)
                ? new IsNullPredicate()
                : new IsEqualPredicate(obj);
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> not(@SuppressLint("MissingNullability") Predicate<? super T> target) {
        // Rejects null eagerly, and the raw NegatedPredicate is then cast unchecked to
        // Predicate<T>.
        Objects.requireNonNull(target);
        // androidx's Predicate has no negate here, so the negation is wrapped the same way.
        return (Predicate<T>) negatePredicate(target);
    }

}
