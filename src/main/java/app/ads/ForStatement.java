package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ForStatement extends Expression {
   public final BaseExpression initializer;
   public final BaseExpression condition;
   public final BaseExpression increment;
   public final Expression body;

   public ForStatement(BaseExpression initializer, BaseExpression condition, BaseExpression increment, Expression body) {
      this.initializer = initializer;
      this.condition = condition;
      this.increment = increment;
      this.body = body;
   }

   @Override
   public final int getCost() {
      return this.body.getCost();
   }

   @Override
   public final int getCostFor(ScopeTree scope) {
      return 0;
   }

   @Override
   public final TypedValue2 doExecute(ScopeTree scope, AdEventHandler handler) {
      BaseExpression initializer = this.initializer;
      if(initializer != null) {
         initializer.evaluate(scope, handler);
      }

      while(this.condition.evaluate(scope, handler).asBoolean()) {
         TypedValue2 result = this.body.execute(scope, handler);
         // one flag ends the loop, the other hands the result up to the caller
         if(result.dirty) {
            break;
         }

         if(result.checked) {
            return result;
         }

         BaseExpression increment = this.increment;
         if(increment != null) {
            increment.evaluate(scope, handler);
         }
      }

      return new TypedValue2(null);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!super.equals(other)) {
         return false;
      }

      ForStatement statement = (ForStatement)other;
      BaseExpression initializer = this.initializer;
      if(initializer != null ? !initializer.equals(statement.initializer) : statement.initializer != null) {
         return false;
      }

      BaseExpression condition = this.condition;
      if(condition != null ? !condition.equals(statement.condition) : statement.condition != null) {
         return false;
      }

      BaseExpression increment = this.increment;
      if(increment != null ? !increment.equals(statement.increment) : statement.increment != null) {
         return false;
      }

      Expression body = this.body;
      Expression otherBody = statement.body;
      if(body != null) {
         return body.equals(otherBody);
      }

      return otherBody == null;
   }

   @Override
   public final int hashCode() {
      BaseExpression initializer = this.initializer;
      int hash = (initializer != null ? initializer.hashCode() : 0) * 31;
      BaseExpression condition = this.condition;
      int hashWithCondition = (hash + (condition != null ? condition.hashCode() : 0)) * 31;
      BaseExpression increment = this.increment;
      int hashWithIncrement = (hashWithCondition + (increment != null ? increment.hashCode() : 0)) * 31;
      Expression body = this.body;
      return hashWithIncrement + (body != null ? body.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(StringFog.decrypt("", ""));
      BaseExpression initializer = this.initializer;
      if(initializer != null) {
         builder.append(initializer);
      }

      builder.append(StringFog.decrypt("", ""));
      builder.append(this.condition);
      builder.append(StringFog.decrypt("", ""));
      BaseExpression increment = this.increment;
      if(increment != null) {
         builder.append(increment);
      }

      return builder.append(StringFog.decrypt("", "")).append(this.body).toString();
   }
}
