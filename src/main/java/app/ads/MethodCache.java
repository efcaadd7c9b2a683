package app.ads;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class MethodCache {
   public boolean enabled;
   public final Object types;
   public final Object entries;
   public final Object methodOwners;
   public final Serializable keyBuilder;
   public Serializable extraSet;

   public MethodCache(TaskSlot types) {
      this.types = types;
      this.entries = new ListHolder();
      this.methodOwners = new HashSet<>();
      this.keyBuilder = new HashSet<>();
      this.extraSet = new HashSet<>();
   }

   // Remembers the declaring class per method name and type; keeps the earlier entry
   // and returns false unless the new declaring class is a subclass of it.
   public boolean recordMethod(Method method, Class type) {
      StringBuilder keyBuilder = (StringBuilder)this.keyBuilder;
      keyBuilder.setLength(0);
      String key = keyBuilder.append(method.getName()).append('>').append(type.getName()).toString();
      Class declaringClass = method.getDeclaringClass();
      HashMap methodOwners = (HashMap)this.methodOwners;
      Class previous = (Class)methodOwners.put(key, declaringClass);
      if(previous != null && !previous.isAssignableFrom(declaringClass)) {
         methodOwners.put(key, previous);
         return false;
      }

      return true;
   }

   public MethodCache() {
      this.types = new ArrayList<>();
      this.entries = new HashMap<>();
      this.methodOwners = new HashMap<>();
      this.keyBuilder = new StringBuilder(128);
   }
}
