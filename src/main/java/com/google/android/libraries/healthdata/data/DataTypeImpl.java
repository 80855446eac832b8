/*
 * Describes a named data type by two field sets, required and optional. Both sets start empty and
 * are filled once by initFields, which splits the given fields between them and rejects
 * duplicates. getAllFields merges the two sets into a new set on each call. getFieldFromName and
 * toString read from these sets, so they only see fields after initFields has run.
 */
package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.ImmutableSets;
import com.google.android.libraries.healthdata.internal.Preconditions;
import com.google.android.libraries.healthdata.internal.UidSetBuilder;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

class DataTypeImpl implements DataType {

    private final String name;
    /**
     * Replaced as a whole by initFields rather than changed in place; the getters return this set
     * itself.
     */
    private ImmutableSets requiredFields;
    private ImmutableSets optionalFields;

    public DataTypeImpl(String name) {
        requiredFields = ImmutableSets.of();
        optionalFields = ImmutableSets.of();
        this.name = name;
    }

    /**
     * Returns all the {@link Field}s indexed by this {@link DataType}.
     */
  @Override
    public Set<Field> getAllFields() {
        // Required fields are added before optional ones, into a new set each time, so repeated
        // lookups pay the merge cost again.
        UidSetBuilder allFields = new UidSetBuilder();
        allFields.addAll(requiredFields);
        allFields.addAll(optionalFields);
        return allFields.build();
    }

    /**
     * Returns the {@link Field} of this {@link DataType} that matches the given "{@code
     * fieldName}".
     *
     * @throws NoSuchElementException if that field is not found.
     */
  @Override
    public Field getFieldFromName(String fieldName) {
        // Linear scan that returns the first field the name predicate accepts, so a lookup costs
        // one pass over every field.
        Iterable<Field> allFields = getAllFields();
        FieldNamePredicate nameMatcher =
                new FieldNamePredicate(fieldName);
        Iterator<Field> iterator = allFields.iterator();
        while (iterator.hasNext()) {
            Field field = iterator.next();
            if (nameMatcher.apply(field)) {
                return field;
            }
        }
        // Thrown with no message when no field matches, including when initFields has never run
        // and both sets are empty.
        throw new NoSuchElementException();
    }

    /**
     * Initializes the required and optional fields of this data type.
     */
    protected void initFields(Field... fields) {
        UidSetBuilder requiredFieldSetBuilder = new UidSetBuilder();
        UidSetBuilder optionalFieldSetBuilder = new UidSetBuilder();
        UidSetBuilder allFieldsSetBuilder = new UidSetBuilder();
        // One partitioner is applied to each argument in order, feeding the combined builder and
        // one of the required or optional builders.
        Arrays.stream(fields).forEach(new FieldPartitioner(allFieldsSetBuilder, requiredFieldSetBuilder, optionalFieldSetBuilder));
        // Both sets are assigned before the uniqueness check below, so they are already replaced
        // when that check throws.
        requiredFields = requiredFieldSetBuilder.build();
        optionalFields = optionalFieldSetBuilder.build();
        // Fails when the combined set ends up with fewer entries than the arguments passed in; for
        // example, three fields where two share a name give a size of two against a length of
        // three.
        Preconditions.checkState(
                allFieldsSetBuilder.build().size() == fields.length, "DataType fields must have unique names");
    }

  @Override
    public String toString() {
        StringBuilder mapReduceAttempt = new StringBuilder();
        mapReduceAttempt.append("[");
        mapReduceAttempt.append(name);
        mapReduceAttempt.append("]{");

        requiredFields
                .stream()
                .forEach(
                        new FieldAppender(
                                mapReduceAttempt));

        optionalFields
                .stream()
                .forEach(
                        new SecondFieldAppender(
                                mapReduceAttempt));

        // Removes the last two characters appended by the field appenders before the closing brace
        // goes on.
        mapReduceAttempt.delete(mapReduceAttempt.length() - 2, mapReduceAttempt.length());
        mapReduceAttempt.append("}");
        return mapReduceAttempt.toString();
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Returns all the optional {@link Field}s indexed by this {@link DataType}.
     */
    @Override
    public Set<Field> getOptionalFields() {
        return optionalFields;
    }

    /**
     * Returns the required {@link Field}s indexed by this {@link DataType}.
     */
  @Override
    public Set<Field> getRequiredFields() {
        return requiredFields;
    }
}
