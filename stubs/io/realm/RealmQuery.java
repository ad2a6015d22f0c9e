package io.realm;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Realm's RealmQuery: Realm's library cannot open on the JVM, so a query is a list of
 * field equalities, tested by reflection on the model's declared fields against the stand-in's
 * rows. A field the model lacks throws IllegalArgumentException, as Realm does.
 */
public class RealmQuery<E extends RealmObject> {
    final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, int value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, boolean value) {
        return condition(fieldName, value);
    }

    /** The results are live: each read sees the rows that match at that time. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        try {
            // Only the model's own declared fields are found, so a linked path such as "owner.id"
            // throws here, though Realm follows it.
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            fields.add(field);
            values.add(value);
            return this;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + clazz.getSimpleName(), e);
        }
    }

    boolean matches(Object row) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = Realm.read(fields.get(i), row);
            Object wanted = values.get(i);
            // Numbers compare by value, so an int 3 equals a long 3; a value whose type differs
            // from the field's just fails to match, where Realm rejects the query.
            boolean equal = actual instanceof Number && wanted instanceof Number
                    ? new BigDecimal(actual.toString()).compareTo(new BigDecimal(wanted.toString())) == 0
                    : Objects.equals(actual, wanted);
            if (!equal) {
                return false;
            }
        }
        return true;
    }
}
