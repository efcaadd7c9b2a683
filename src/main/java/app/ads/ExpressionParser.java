package app.ads;

import android.util.Pair;

import app.bridge.CallbackBridge;
import app.dialogs.AppContainer;
import app.dialogs.DispatchHolder;
import app.reader.adsupport.AdCallbackHandler;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u640;
import com.ironsource.adqualitysdk.sdk.runtime.NestedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ExpressionParser {
    public static final String tokenConditional;
    public static final String tokenAlternative;
    public static final String tokenCountedLoop;
    public static final String tokenConditionLoop;
    public static final String tokenResult;
    public static final String tokenJump;
    public static final String tokenJumpAlternate;
    public static final String tokenBlockStart;
    public static final String tokenGuarded;
    public static final String tokenHandler;
    public static final String tokenConstantValue;
    public static final String tokenSpecialReceiver;
    public static final String tokenDeclaration;
    public static final HashMap statementCache;
    public static final HashMap nodeCache;

    static {
        StringFog.decrypt("", "");
        tokenConditional = StringFog.decrypt("", "");
        tokenAlternative = StringFog.decrypt("", "");
        tokenCountedLoop = StringFog.decrypt("", "");
        tokenConditionLoop = StringFog.decrypt("", "");
        tokenResult = StringFog.decrypt("", "");
        tokenJump = StringFog.decrypt("", "");
        tokenJumpAlternate = StringFog.decrypt("", "");
        tokenBlockStart = StringFog.decrypt("", "");
        tokenGuarded = StringFog.decrypt("", "");
        tokenHandler = StringFog.decrypt("", "");
        tokenConstantValue = StringFog.decrypt("", "");
        tokenSpecialReceiver = StringFog.decrypt("", "");
        tokenDeclaration = StringFog.decrypt("", "");
        nodeCache = new HashMap<>();
        statementCache = new HashMap<>();
    }

    public int pos = 0;
    public int errorPos = 0;
    public byte depth = 0;

    public static String buildErrorMessage(String prefix, String field, Object context, String action) {
        String contextStr = null != context ? StringFog.decrypt("", "") + context : "";
        StringBuilder builder = new StringBuilder(StringFog.decrypt("", "")).append(prefix).append(contextStr);
        BridgeBase.appendEncoded(builder, "", "", field);
        builder.append(null != action ? com.tp.ads.adx.a_2.j("", "", action) : "");
        return builder.toString();
    }

    // returns the cached equal statement, caching the given one if none exists yet
    public static Expression internStatement(Expression statement) {
        Expression cached = (Expression) ExpressionParser.statementCache.get(statement);
        if (null == cached) {
            ExpressionParser.statementCache.put(statement, statement);
            cached = statement;
        }
        return cached;
    }

    // returns the cached equal node, caching the given one if none exists yet
    public static BaseExpression internNode(BaseExpression node) {
        BaseExpression cached = (BaseExpression) ExpressionParser.nodeCache.get(node);
        if (null == cached) {
            ExpressionParser.nodeCache.put(node, node);
            cached = node;
        }
        return cached;
    }

    public final TaggedValue peek(ArrayList tokens) {
        try {
            return pos < tokens.size() ? (TaggedValue) tokens.get(pos) : null;
        } catch (Exception e) {
            throw new NestedException(errorPos, StringFog.decrypt("", ""), e);
        }
    }

    public final BaseExpression parseAdditive(ArrayList tokens) {
        BaseExpression left = parseMultiplicative(tokens);
        while (pos < tokens.size()) {
            String op = next(tokens).label;
            switch (op.hashCode()) {
                case 43:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        return ExpressionParser.internNode(new BinaryExpr(left, parseAdditive(tokens), 1));
                    }
                    break;
                case 45:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        left = ExpressionParser.internNode(new BinaryNode(left, parseMultiplicative(tokens), 2));
                        continue;
                    }
                    break;
            }
            --pos;
            break;
        }
        return left;
    }

    public final BaseExpression parseEquality(ArrayList tokens) {
        BaseExpression left = parseStatementBody(tokens);
        if (pos < tokens.size()) {
            String op = next(tokens).label;
            switch (op.hashCode()) {
                case 1216:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        return ExpressionParser.internNode(new BinaryExpr(left, parseEquality(tokens), 0));
                    }
                    break;
                case 3968:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        return ExpressionParser.internNode(new BinaryExpr(left, parseEquality(tokens), 2));
                    }
                    break;
            }
            --pos;
        }
        return left;
    }

    public final BaseExpression parsePostfix(ArrayList tokens) {
        BaseExpression left = parsePrimary(tokens);
        while (pos < tokens.size()) {
            String op = next(tokens).label;
            switch (op.hashCode()) {
                case 91:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        BaseExpression req = parseConditional(tokens);
                        expect(next(tokens), StringFog.decrypt("", ""), req, StringFog.decrypt("", ""));
                        if (next(tokens).label.equals(StringFog.decrypt("", ""))) {
                            left = ExpressionParser.internNode(new PutValueOperation(left, req, parseConditional(tokens)));
                            continue;
                        }
                        --pos;
                        left = ExpressionParser.internNode(new JsonValueResolver(left, req));
                        continue;
                    }
                    break;
                case 46:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        left = parseCall(left, tokens);
                        continue;
                    }
                    break;
                case 1376:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        return ExpressionParser.internNode(new PrefixNode((UrlResourceSource) left));
                    }
                    break;
                case 1440:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        return ExpressionParser.internNode(new ArrayIndexShiftOperation((UrlResourceSource) left));
                    }
                    break;
            }
            --pos;
            break;
        }
        return left;
    }

    public final BaseExpression parseMultiplicative(ArrayList tokens) {
        BaseExpression left = parsePostfix(tokens);
        while (pos < tokens.size()) {
            String op = next(tokens).label;
            switch (op.hashCode()) {
                case 37:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        left = ExpressionParser.internNode(new BinaryNode(left, parsePostfix(tokens), 1));
                        continue;
                    }
                    break;
                case 42:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        return ExpressionParser.internNode(new BinaryNode(left, parseMultiplicative(tokens), 3));
                    }
                    break;
                case 47:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        left = ExpressionParser.internNode(new BinaryNode(left, parsePostfix(tokens), 0));
                        continue;
                    }
                    break;
            }
            --pos;
            break;
        }
        return left;
    }

    public final BaseExpression parseConditional(ArrayList tokens) {
        BaseExpression condition = parseEquality(tokens);
        if (pos < tokens.size() && peek(tokens).label.equals(StringFog.decrypt("", ""))) {
            ++pos;
            BaseExpression whenTrue = parseConditional(tokens);
            expect(next(tokens), StringFog.decrypt("", ""), whenTrue, StringFog.decrypt("", ""));
            BaseExpression whenFalse = parseConditional(tokens);
            return ExpressionParser.internNode(new ConditionalRequest(condition, whenTrue, whenFalse));
        }
        return condition;
    }

    public final BaseExpression parsePrimary(ArrayList tokens) {
        TaggedValue taggedValue = next(tokens);
        u640 type = taggedValue.info;
        if (type == u640.ﾇ) {
            String varName = taggedValue.label;
            String nextStr = next(tokens).label;
            switch (nextStr.hashCode()) {
                case 40:
                    if (nextStr.equals(StringFog.decrypt("", ""))) {
                        return ExpressionParser.internNode(new TemplateNode(varName, parseDelimited(tokens, StringFog.decrypt("", ""), new AppContainer(this))));
                    }
                    break;
                case 61:
                    if (nextStr.equals(StringFog.decrypt("", ""))) {
                        UrlResourceSource ident = (UrlResourceSource) ExpressionParser.internNode(new UrlResourceSource(varName));
                        BaseExpression value = parseConditional(tokens);
                        return ExpressionParser.internNode(new MemberNode(ident, value));
                    }
                    break;
            }
            --pos;
            return ExpressionParser.internNode(new UrlResourceSource(varName));
        }
        if (type == u640.ﻛ || type == u640.ﻐ || type == u640.ﻏ || type == u640.ﺙ) {
            if (type == u640.ﻐ) {
                try {
                    Integer intValue = Integer.parseInt(taggedValue.label);
                    return ExpressionParser.internNode(new ValueWrapper(intValue, 3));
                } catch (Exception ignored) {
                    try {
                        Long longValue = Long.parseLong(taggedValue.label);
                        return ExpressionParser.internNode(new ValueWrapper(longValue, 4));
                    } catch (Exception ignored1) {
                    }
                }
            } else {
                if (type == u640.ﻏ) {
                    Double doubleValue = Double.parseDouble(taggedValue.label);
                    return ExpressionParser.internNode(new ValueWrapper(doubleValue, 0));
                }
                if (type == u640.ﺙ) {
                    Boolean bool = Boolean.parseBoolean(taggedValue.label);
                    return ExpressionParser.internNode(new ValueWrapper(bool, 1));
                }
            }
            String masked = InternedStrings.intern(taggedValue.label);
            return ExpressionParser.internNode(new ValueWrapper(masked, 2));
        }
        if (type == u640.ﱡ) {
            String value = taggedValue.label;
            return ExpressionParser.internNode(new StringLiteralNode(value));
        }
        if (type == u640.ﾒ) {
            String keyword = taggedValue.label;
            switch (keyword.hashCode()) {
                case 3392903:
                    if (keyword.equals(tokenConstantValue)) {
                        synchronized (NoOpAction.class) {
                            return NoOpAction.INSTANCE;
                        }
                    }
                    break;
                case 109801339:
                    if (keyword.equals(tokenSpecialReceiver)) {
                        expect(next(tokens), StringFog.decrypt("", ""), taggedValue, StringFog.decrypt("", ""));
                        return parseCall(ExpressionParser.internNode(new UrlResourceSource(tokenSpecialReceiver)), tokens);
                    }
                    break;
            }
            return null;
        }
        if (type != u640.ｋ) {
            fail(StringFog.decrypt("", "") + taggedValue);
            return null;
        }
        String localLabel = taggedValue.label;
        switch (localLabel.hashCode()) {
            case 33:
                if (localLabel.equals(StringFog.decrypt("", ""))) {
                    BaseExpression operand = parsePostfix(tokens);
                    return ExpressionParser.internNode(new SpreadNode(operand));
                }
                break;
            case 40:
                if (localLabel.equals(StringFog.decrypt("", ""))) {
                    BaseExpression inner = parseConditional(tokens);
                    BaseExpression group = ExpressionParser.internNode(new ForwardingResolver(inner));
                    expect(next(tokens), StringFog.decrypt("", ""), group, StringFog.decrypt("", ""));
                    return group;
                }
                break;
            case 45:
                if (localLabel.equals(StringFog.decrypt("", ""))) {
                    BaseExpression num = ExpressionParser.internNode(new ValueWrapper(Integer.valueOf(0), 3));
                    BaseExpression operand = parsePrimary(tokens);
                    return ExpressionParser.internNode(new BinaryNode(num, operand, 2));
                }
                break;
            case 91:
                if (localLabel.equals(StringFog.decrypt("", ""))) {
                    ArrayList elements = parseDelimited(tokens, StringFog.decrypt("", ""), new AppContainer(this));
                    return ExpressionParser.internNode(new CompositeOperator(elements));
                }
                break;
            case 123:
                if (localLabel.equals(tokenBlockStart)) {
                    HashMap map = new HashMap<>();
                    ArrayList entries = parseDelimited(tokens, StringFog.decrypt("", ""), new CallbackBridge(this));
                    int size = entries.size();
                    for (int index = 0; index < size; index++) {
                        Pair pair = (Pair) entries.get(index);
                        map.put((String) pair.first, (BaseExpression) pair.second);
                    }
                    return ExpressionParser.internNode(new ObjectLiteralNode(map));
                }
                break;
        }
        fail(StringFog.decrypt("", "") + taggedValue.label);
        return null;
    }

    public final Expression parseStatement(ArrayList tokens) {
        String keyword = next(tokens).label;
        switch (keyword.hashCode()) {
            case -934396624:
                if (keyword.equals(tokenResult)) {
                    Expression statement;
                    if (peek(tokens).label.equals(StringFog.decrypt("", ""))) {
                        statement = ExpressionParser.internStatement(new ReturnStatement(null));
                    } else {
                        statement = ExpressionParser.internStatement(new ReturnStatement(parseConditional(tokens)));
                    }
                    expect(next(tokens), StringFog.decrypt("", ""), statement, StringFog.decrypt("", ""));
                    return statement;
                }
                break;
            case -567202649:
                if (keyword.equals(tokenJumpAlternate)) {
                    expectNext(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    return ExpressionParser.internStatement(new JumpStatement(1));
                }
                break;
            case 59:
                if (keyword.equals(StringFog.decrypt("", ""))) {
                    return ExpressionParser.internStatement(new ExpressionStatement(null));
                }
                break;
            case 123:
                if (keyword.equals(tokenBlockStart)) {
                    return parseBlock(tokens);
                }
                break;
            case 3357:
                if (keyword.equals(tokenConditional)) {
                    expectNext(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    BaseExpression condition = parseConditional(tokens);
                    expect(next(tokens), StringFog.decrypt("", ""), condition, StringFog.decrypt("", ""));
                    Expression consequence = parseStatement(tokens);
                    Expression alternative = null;
                    if (pos < tokens.size() && peek(tokens).label.equals(tokenAlternative)) {
                        ++pos;
                        alternative = parseStatement(tokens);
                    }
                    return ExpressionParser.internStatement(new ChoiceNode(condition, consequence, alternative, depth));
                }
                break;
            case 101577:
                if (keyword.equals(tokenCountedLoop)) {
                    expectNext(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    String firstDelim = StringFog.decrypt("", "");
                    BaseExpression init;
                    if (!peek(tokens).label.equals(firstDelim)) {
                        init = parseConditional(tokens);
                        String firstMessage = com.tp.ads.adx.a_2.j("", "", firstDelim);
                        expect(next(tokens), firstDelim, init, firstMessage);
                    } else {
                        ++pos;
                        init = null;
                    }
                    BaseExpression cond = parseConditional(tokens);
                    expect(next(tokens), StringFog.decrypt("", ""), cond, StringFog.decrypt("", ""));
                    String secondDelim = StringFog.decrypt("", "");
                    BaseExpression update = null;
                    if (!peek(tokens).label.equals(secondDelim)) {
                        update = parseConditional(tokens);
                        String secondMessage = com.tp.ads.adx.a_2.j("", "", secondDelim);
                        expect(next(tokens), secondDelim, update, secondMessage);
                    } else {
                        ++pos;
                    }
                    return ExpressionParser.internStatement(new ForStatement(init, cond, update, parseStatement(tokens)));
                }
                break;
            case 115131:
                if (keyword.equals(tokenGuarded)) {
                    expectNext(tokens, tokenBlockStart, StringFog.decrypt("", ""));
                    BlockExpr guardedBlock = parseBlock(tokens);
                    String handlerMessage = StringFog.decrypt("", "");
                    expectNext(tokens, tokenHandler, handlerMessage);
                    expectNext(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    TaggedValue variableToken = next(tokens);
                    u640 identifierType = u640.ﾇ;
                    String typeMessage = StringFog.decrypt("", "");
                    if (!variableToken.info.equals(identifierType)) {
                        fail(ExpressionParser.buildErrorMessage(identifierType.toString(), variableToken.info.toString(), guardedBlock, typeMessage));
                        return null;
                    }
                    UrlResourceSource variable = (UrlResourceSource) ExpressionParser.internNode(new UrlResourceSource(variableToken.label));
                    expectNext(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    expectNext(tokens, tokenBlockStart, StringFog.decrypt("", ""));
                    BlockExpr handlerBlock = parseBlock(tokens);
                    return ExpressionParser.internStatement(new FallbackExpression(guardedBlock, handlerBlock, variable));
                }
                break;
            case 116519:
                if (keyword.equals(tokenDeclaration)) {
                    ArrayList declarations = parseDelimited(tokens, StringFog.decrypt("", ""), new AdCallbackHandler(this));
                    return ExpressionParser.internStatement(new ItemsExecutor(declarations));
                }
                break;
            case 94001407:
                if (keyword.equals(tokenJump)) {
                    expectNext(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    return ExpressionParser.internStatement(new JumpStatement(0));
                }
                break;
            case 113101617:
                if (keyword.equals(tokenConditionLoop)) {
                    expectNext(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    BaseExpression condition = parseConditional(tokens);
                    expectNext(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    return ExpressionParser.internStatement(new WhileStatement(condition, parseStatement(tokens)));
                }
                break;
            default:
                break;
        }
        --pos;
        BaseExpression expression = parseConditional(tokens);
        expect(next(tokens), StringFog.decrypt("", ""), expression, StringFog.decrypt("", ""));
        return ExpressionParser.internStatement(new ExpressionStatement(expression));
    }

    public final BaseExpression parseStatementBody(ArrayList tokens) {
        BaseExpression left = parseAdditive(tokens);
        if (pos < tokens.size()) {
            String op = next(tokens).label;

            // determine comparison type
            switch (op.hashCode()) {
                case 1952:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        return ExpressionParser.internNode(new EqualityOperator(left, parseStatementBody(tokens), 1));
                    }
                    break;
                case 1921:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        return ExpressionParser.internNode(new ComparisonOperator(left, parseStatementBody(tokens), 2));
                    }
                    break;
                case 60:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        return ExpressionParser.internNode(new ComparisonOperator(left, parseStatementBody(tokens), 3));
                    }
                    break;
                case 62:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        return ExpressionParser.internNode(new ComparisonOperator(left, parseStatementBody(tokens), 1));
                    }
                    break;
                case 1084:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        return ExpressionParser.internNode(new EqualityOperator(left, parseStatementBody(tokens), 0));
                    }
                    break;
                case 1983:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        return ExpressionParser.internNode(new ComparisonOperator(left, parseStatementBody(tokens), 0));
                    }
                    break;
            }
            --pos;
        }
        return left;
    }

    // array of tokens, closing token, element parser
    public final ArrayList parseDelimited(ArrayList tokens, String close, ElementParser elementParser) {
        ArrayList result = new ArrayList<>();
        if (!next(tokens).label.equals(close)) {
            --pos;
            result.add(elementParser.parse(tokens));

            TaggedValue peek = next(tokens);
            while (peek.label.equals(StringFog.decrypt("", ""))) {
                result.add(elementParser.parse(tokens));
                peek = next(tokens);
            }

            StringBuilder localStringBuilder = new StringBuilder();
            BridgeBase.appendEncoded(localStringBuilder, "", "", close);
            expect(peek, close, result, BridgeBase.finishEncoded("", "", localStringBuilder));
        }
        return result;
    }

    public final TaggedValue next(List tokens) {
        try {
            if (pos >= tokens.size()) {
                throw new NestedException(errorPos, StringFog.decrypt("", ""), null);
            }
            return (TaggedValue) tokens.get(pos++);
        } catch (Exception e) {
            throw new NestedException(errorPos, StringFog.decrypt("", ""), e);
        }
    }

    public final BlockExpr parseBlock(ArrayList tokens) {
        ArrayList result = new ArrayList<>();
        byte blockDepth = ++depth;

        TaggedValue peek = peek(tokens);
        while (!peek.label.equals(StringFog.decrypt("", ""))) {
            errorPos++;
            result.add(parseStatement(tokens));
            peek = peek(tokens);
        }

        ++pos;
        errorPos++;
        depth--;
        return (BlockExpr) ExpressionParser.internStatement(new BlockExpr(result, blockDepth));
    }

    public final BaseExpression parseCall(BaseExpression target, ArrayList tokens) {
        TaggedValue taggedValue = next(tokens);
        if (taggedValue.info != u640.ﾇ) {
            throw new NestedException(errorPos, StringFog.decrypt("", "") + taggedValue, null);
        }
        final String varName = taggedValue.label;
        taggedValue = next(tokens);
        ArrayList typeArguments = null;

        if (taggedValue.label.equals(StringFog.decrypt("", ""))) {
            typeArguments = parseDelimited(tokens, StringFog.decrypt("", ""), new DispatchHolder(this, 12));
            String sc = StringFog.decrypt("", "");
            expect(next(tokens), StringFog.decrypt("", ""), typeArguments, sc);
        } else if (!taggedValue.label.equals(StringFog.decrypt("", ""))) {
            pos--;
            return ExpressionParser.internNode(new FieldAccessor2(target, varName));
        }

        final ArrayList values = parseDelimited(tokens, StringFog.decrypt("", ""), new AppContainer(this));

        // reflective member function call
        return ExpressionParser.internNode(new ReflectiveCallExpression(target, varName, typeArguments, values));
    }

    public final void fail(String message) {
        throw new NestedException(errorPos, message, null);
    }

    public final void expectNext(ArrayList tokens, String expected, String msg) {
        expect(next(tokens), expected, null, msg);
    }

    public final void expect(TaggedValue actual, String expected, Object originToken, String suffix) {
        if (!actual.label.equals(expected)) {
            StringBuilder miniParseString = new StringBuilder();
            BridgeBase.appendEncoded(miniParseString, "", "", expected);
            fail(ExpressionParser.buildErrorMessage(BridgeBase.finishEncoded("", "", miniParseString),
                    BridgeBase.finishEncoded("", "",
                            new StringBuilder().append(StringFog.decrypt("", "")).append(actual.label)),
                    originToken, suffix));
        }
    }
}
