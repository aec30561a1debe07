/*
 * Reads and writes Java arrays as JSON arrays, handing each element to an adapter for the
 * component type. The factory takes only array types with no qualifier annotations: a Class that
 * has a component type, or a GenericArrayType. It gets the element adapter from the registry and
 * wraps the result in a DelegatingAdapter. Writing walks the array reflectively. Reading collects
 * elements into a list first, because the length is unknown until the closing bracket, then copies
 * them into a new array of the component's raw class.
 */
package json.adapter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

public final class ArrayJsonAdapter extends JsonTypeAdapter<Object> {
   public static final JsonTypeAdapter.Factory FACTORY = new JsonTypeAdapter.Factory() {
      @Override
      public final JsonTypeAdapter<?> create(Type type, Set<? extends Annotation> types, JsonAdapterRegistry moshi) {
         if (type instanceof GenericArrayType) {
            type = ((GenericArrayType)type).getGenericComponentType();
         } else if (type instanceof Class) {
            // For a Class that is not an array, getComponentType returns null, so the factory
            // returns null below.
            type = ((Class)type).getComponentType();
         } else {
            type = null;
         }

         if (type == null) {
            return null;
         }
         // A request that carries any annotation is declined, so only unqualified array types get
         // this adapter.
         if (!types.isEmpty()) {
            return null;
         }

         Class componentType = TypeUtils.getRawType(type);
         JsonTypeAdapter componentAdapter = moshi.adapter(type);
         ArrayJsonAdapter adapter = new ArrayJsonAdapter(componentType, componentAdapter);
         return new JsonTypeAdapter.DelegatingAdapter(adapter);
      }
   };
   public final Class<?> componentType;
   public final JsonTypeAdapter<Object> componentAdapter;

   public ArrayJsonAdapter(final Class<?> componentType, final JsonTypeAdapter<Object> componentAdapter) {
      this.componentType = componentType;
      this.componentAdapter = componentAdapter;
   }

   @Override
   public final void toJson(JsonOutput writer, Object value) throws IOException {
      writer.beginArray();
      int length = Array.getLength(value);

      for(int i = 0; i < length; ++i) {
         this.componentAdapter.toJson(writer, Array.get(value, i));
      }

      writer.endArray();
   }

   @Override
   public final Object fromJson(JsonInput reader) throws IOException {
      ArrayList list = new ArrayList();
      reader.beginArray();

      while(reader.hasNext()) {
         list.add(this.componentAdapter.fromJson(reader));
      }

      reader.endArray();
      // Array.newInstance also builds primitive arrays, e.g. int[] for int.class, and Array.set
      // then unboxes each Integer into it.
      Object array = Array.newInstance(this.componentType, list.size());

      for(int i = 0; i < list.size(); ++i) {
         Array.set(array, i, list.get(i));
      }

      return array;
   }

   @Override
   public final String toString() {
      return this.componentAdapter + ".array()";
   }
}
